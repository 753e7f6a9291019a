package com.welmenia.media.news.ui.fragment.topic

import androidx.fragment.app.Fragment

/**
 * Owner producer for the fragment's view models: returns the fragment itself.
 */
class TopicOldTopicWithoutImageFragmentSpecialInlinedViewModelsDefaultClosure(
    private val fragment: Fragment
) : () -> Fragment {

    /**
     * The fragment itself owns the view models, so they live as long as the fragment.
     */
    override fun invoke(): Fragment = fragment
}
