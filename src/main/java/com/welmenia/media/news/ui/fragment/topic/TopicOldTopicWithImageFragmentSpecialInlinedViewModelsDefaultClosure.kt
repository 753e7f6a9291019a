/*
 * Each invocation returns the fragment it was constructed with, unchanged.
 */
package com.welmenia.media.news.ui.fragment.topic

import androidx.fragment.app.Fragment

class TopicOldTopicWithImageFragmentSpecialInlinedViewModelsDefaultClosure(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke() = fragment
}
