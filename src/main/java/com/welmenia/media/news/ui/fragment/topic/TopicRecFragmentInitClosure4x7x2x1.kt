/*
 * When invoked, ends the refresh animation on the topic page's refresh layout.
 */
package com.welmenia.media.news.ui.fragment.topic

import com.welmenia.media.news.databinding.NewsFragmentTopicRecBinding

internal class TopicRecFragmentInitClosure4x7x2x1(
    private val binding: NewsFragmentTopicRecBinding
) : () -> Unit {
    override fun invoke() {
        binding.refreshLayout.finishRefresh()
    }
}
