/*
 * Hosts a topic page: passes jumpId to TopicViewModel, drives a state layout through loading,
 * empty, error and content states, and swaps in the fragment built from each result.
 */
package com.welmenia.media.news.ui.activity

import android.os.Bundle

import androidx.activity.viewModels

import com.welmenia.media.news.R
import com.welmenia.media.news.databinding.NewsActivityTopicNewBinding
import com.welmenia.media.news.getSubjectFragment
import com.welmenia.media.extensions.viewBinding
import com.welmenia.media.news.viewmodels.TopicViewModel
import com.welmenia.media.style.base.BaseActivity
import com.welmenia.media.style.utils.annotations.PageTypeWhitelist
import com.welmenia.media.style.utils.tracker.annotations.PageWhitelist

@PageTypeWhitelist
@PageWhitelist
class TopicActivity : BaseActivity(R.layout.news_activity_topic_new) {
    private val binding: NewsActivityTopicNewBinding by viewBinding()
    private val viewModel: TopicViewModel by viewModels()
    @JvmField
    var jumpId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before the refresh callback is registered, so a refresh issued from the state layout
        // uses this id.
        viewModel.subjectId = jumpId
        binding.stateLayout.onRefresh {
            viewModel.refresh()
        }.showLoading()
        viewModel.emptyLiveData.observe(this) {
            binding.stateLayout.showEmpty()
        }
        viewModel.errorLiveData.observe(this) {
            binding.stateLayout.showError()
        }
        viewModel.result.observe(this) {
            binding.stateLayout.showContent()
            val subjectFragment = it.getSubjectFragment()
            supportFragmentManager.beginTransaction().replace(R.id.container, subjectFragment)
                .commitAllowingStateLoss()
        }
    }
}
