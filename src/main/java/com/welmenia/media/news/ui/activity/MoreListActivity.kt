/*
 * Shows a paged list of style components in a pull-to-refresh RecyclerView, driven by
 * MoreListViewModel. onCreate reads a ComponentStyleModel extra, hands it to the view model, and
 * builds the adapter with a trailing load-state footer. It then observes the view model's LiveData
 * to switch between loading, empty, error and content states, to replace the list with the first
 * page and to append later pages. A "like_done" event updates matching items in place.
 */
package com.welmenia.media.news.ui.activity

import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.viewModels
import com.chad.library.adapter4.QuickAdapterHelper
import com.jeremyliao.liveeventbus.LiveEventBus
import com.welmenia.media.extensions.notifyChanged
import com.welmenia.media.news.R
import com.welmenia.media.news.databinding.NewsActivityMoreListBinding
import com.welmenia.media.news.ui.adapter.CommonStyleAdapter
import com.welmenia.media.news.ui.intro
import com.welmenia.media.news.viewmodels.MoreListViewModel
import com.welmenia.media.style.base.BaseActivity
import com.welmenia.media.style.model.ComponentStyleModel
import com.welmenia.media.style.model.EventBean
import com.welmenia.media.style.utils.tracker.annotations.PageWhitelist
import com.welmenia.media.widget.setCustomTrailingLoadStateAdapter

@PageWhitelist
class MoreListActivity : BaseActivity(R.layout.news_activity_more_list) {
    private val viewModel by viewModels<MoreListViewModel>()
    private var adapter: CommonStyleAdapter? = null
    private lateinit var helper: QuickAdapterHelper

    /**
     * Passed to CommonStyleAdapter when it is built in onCreate, so it must be set before onCreate
     * runs.
     */
    @JvmField
    var columnId: String? = null
    @JvmField
    var columnName: String? = null
    @JvmField
    var batchCode: String? = null

    /**
     * Binds the first child of the content view, which the layout id passed to BaseActivity
     * supplies; without a content view it throws.
     */
    private val binding: NewsActivityMoreListBinding by lazy(LazyThreadSafetyMode.NONE) {
        NewsActivityMoreListBinding.bind(
            findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
                ?: throw IllegalStateException("Call setContentView or Use Activity's secondary constructor passing layout res id.")
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showTitleBarLightCompat(binding.titleBar)

        intent.getParcelableExtra<ComponentStyleModel>("component_paged")?.let {
            setTitleCompat(binding.titleBar, it.propValue.listTitle)
            viewModel.setPagedModel(it)

            // The retry callback reloads from the first page, and the screen stays in the loading
            // state until the first page arrives and showContent runs.
            binding.stateLayout.onRefresh {
                viewModel.refresh()
            }.showLoading()

            adapter = CommonStyleAdapter(this, null, columnId, columnName)
            // enableLoadMore is read once here, so it reflects the refresh state only at build
            // time.
            helper = QuickAdapterHelper.Builder(adapter!!).setCustomTrailingLoadStateAdapter(
                onLoad = { viewModel.loadMore() },
                onRetry = { viewModel.refresh() },
                enableLoadMore = !binding.refreshLayout.isRefreshing
            ).build()

            helper.trailingLoadStateAdapter?.preloadSize = -1

            binding.recycleView.adapter = helper.adapter
        }

        binding.refreshLayout.setOnRefreshListener {
            viewModel.refresh()
        }

        viewModel.emptyLiveData.observe(this) {
            binding.stateLayout.showEmpty()
        }

        viewModel.errorLiveData.observe(this) {
            binding.stateLayout.showError()
        }

        viewModel.refreshCompleteLiveData.observe(this) {
            binding.refreshLayout.finishRefresh()
        }

        viewModel.loadStateLiveData.observe(this) {
            helper.trailingLoadState = it
        }

        // The first page replaces all items, while loadMoreList below appends to them.
        viewModel.initializeList.observe(this) {
            binding.stateLayout.showContent()
            adapter?.submitList(it)
        }

        viewModel.loadMoreList.observe(this) {
            adapter?.addAll(it)
        }

        // Opens the first data entry of the clicked item; items with a null or empty dataList do
        // nothing.
        adapter?.setOnItemClickListener { _, _, position ->
            adapter?.getItem(position)?.propValue?.dataList?.getOrNull(0)?.intro()
        }

        // Every item whose first entry's jumpId equals the event's contentId is updated, not just
        // the first match.
        LiveEventBus.get("like_done", EventBean::class.java).observe(this) {
            adapter?.items?.forEachIndexed { index, item ->
                val id = item.propValue.dataList?.getOrNull(0)?.jumpId
                if (id == it.contentId) {
                    binding.recycleView.notifyChanged {
                        adapter?.let { adapter ->
                            item.propValue.dataList?.getOrNull(0)?.apply {
                                setLiked(it.isLike)
                                likesCount = it.likeCount
                            }

                            // The "payload_interact" payload lets the adapter rebind only the like
                            // state instead of the whole item.
                            adapter.notifyItemChanged(index, "payload_interact")
                        }
                    }
                }
            }
        }
    }
}
