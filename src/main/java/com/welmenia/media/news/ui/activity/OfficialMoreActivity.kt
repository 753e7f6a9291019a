/*
 * Shows a paged, pull-to-refresh list of official news items for one node. onCreate hands nodeId
 * and nodeComponentId to OfficialViewModel and wires the state-layout retry, pull-to-refresh and
 * load-more gestures to its refresh and loadMore calls. It then observes the view model's LiveData
 * to switch between the loading, error, empty and content states. Each result fills an
 * OfficialNewsAdapter, and the activity itself advances the view model's page counter.
 */
package com.welmenia.media.news.ui.activity

import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.viewModels
import com.welmenia.media.news.R
import com.welmenia.media.news.databinding.NewsActivityOfficialBinding
import com.welmenia.media.news.ui.adapter.layout.OfficialNewsAdapter
import com.welmenia.media.news.viewmodels.OfficialViewModel
import com.welmenia.media.style.base.BaseActivity
import com.welmenia.media.style.utils.tracker.annotations.PageWhitelist

@PageWhitelist
class OfficialMoreActivity : BaseActivity(R.layout.news_activity_official) {

    /**
     * Binds the first child of the content frame; checkNotNull fails with its message if no
     * content view exists when binding is first read.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        NewsActivityOfficialBinding.bind(
            checkNotNull(findViewById<ViewGroup>(android.R.id.content).getChildAt(0)) {
                "Call setContentView or Use Activity's secondary constructor passing layout res id."
            }
        )
    }

    private val viewModel by viewModels<OfficialViewModel>()

    /**
     * Only read in onCreate and never assigned here, so a null is passed on unchanged to the title
     * bar, view model or adapter.
     */
    @JvmField
    var nodeTitle: String? = null
    @JvmField
    var nodeId: String? = null
    @JvmField
    var nodeComponentId: String? = null
    @JvmField
    var columnName: String? = null
    @JvmField
    var columnId: String? = null
    @JvmField
    var batchCode: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showTitleBarLightCompat(binding.titleBar)
        binding.titleBar.setTitle(nodeTitle)
        // Runs before any listener is attached, so every refresh or loadMore already has the ids.
        viewModel.setRequestId(nodeId, nodeComponentId)
        binding.stateLayout.onRefresh {
            viewModel.refresh()
        }.showLoading()
        binding.refreshLayout.setOnRefreshListener {
            viewModel.refresh()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            viewModel.loadMore()
        }

        viewModel.errorLiveData.observe(this) {
            binding.stateLayout.showError()
        }
        viewModel.emptyLiveData.observe(this) {
            binding.stateLayout.showEmpty()
        }
        // One signal ends both indicators, since either gesture may have started the load.
        viewModel.refreshCompleteLiveData.observe(this) {
            binding.refreshLayout.finishLoadMore()
            binding.refreshLayout.finishRefresh()
        }
        viewModel.loadMoreWithNoMoreDataLiveData.observe(this) {
            if (it) {
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            }
        }
        val adapter = OfficialNewsAdapter(columnId, columnName)
        binding.recyclerView.adapter = adapter

        viewModel.result.observe(this) {
            binding.stateLayout.showContent()
            // With currentPage 1 the list is replaced, then the counter becomes 2, so the next
            // result appends.
            if (viewModel.currentPage == 1) {
                adapter.setList(it.dataList)
            } else {
                adapter.addData(it.dataList.orEmpty())
            }
            viewModel.currentPage += 1
        }
    }
}
