/*
 * Producer of arity zero that returns the fragment it was built with, unchanged, on every call.
 */
package com.welmenia.media.news.ui.fragment.topic

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class TopicNoTabFragmentSpecialInlinedViewModelsDefaultClosure(private val fragment: Fragment) : Lambda<Fragment>(0), () -> Fragment {
    override fun invoke(): Fragment = fragment
}
