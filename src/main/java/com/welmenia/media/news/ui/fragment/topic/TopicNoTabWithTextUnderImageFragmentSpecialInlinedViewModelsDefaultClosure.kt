/*
 * A no-argument producer that always returns the fragment it was built with.
 */
package com.welmenia.media.news.ui.fragment.topic

import androidx.fragment.app.Fragment

class TopicNoTabWithTextUnderImageFragmentSpecialInlinedViewModelsDefaultClosure(
    private val fragment: Fragment,
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
