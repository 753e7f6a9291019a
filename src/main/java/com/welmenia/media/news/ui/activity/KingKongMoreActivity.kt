/*
 * Shows a grid of items, loaded page by page through KingKongViewModel, with the column count
 * taken from mColumn. onCreate connects the state layout and the pull-to-refresh widget to the
 * view model's refresh and loadMore calls. It also observes the view model's LiveData to switch
 * between the loading, error, empty and content states. Each result on moreLiveData either
 * replaces the list or is appended to it, depending on the view model's currentPage, and the
 * activity then advances that page.
 */
package com.welmenia.media.news.ui.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.welmenia.media.extensions.getDimension
import com.welmenia.media.extensions.viewBinding
import com.welmenia.media.news.R
import com.welmenia.media.news.ui.adapter.layout.VerticalKingKongAdapter
import com.welmenia.media.news.ui.intro
import com.welmenia.media.news.viewmodels.KingKongViewModel
import com.welmenia.media.style.base.BaseActivity
import com.welmenia.media.style.databinding.ActivityCommonRecycleviewBinding
import com.welmenia.media.style.extensions.dynamicKingKongDivider
import com.welmenia.media.style.utils.tracker.annotations.PageWhitelist
import com.welmenia.media.widget.decoration.SpaceItemDecoration

@PageWhitelist
class KingKongMoreActivity : BaseActivity(R.layout.activity_common_recycleview) {

    private val binding by viewBinding<ActivityCommonRecycleviewBinding>()
    private val viewModel by viewModels<KingKongViewModel>()
    private var mAdapter: VerticalKingKongAdapter? = null

    /**
     * Public field read once in onCreate to set the title bar text.
     */
    @JvmField
    var mTitle: String? = null

    /**
     * Sets both the GridLayoutManager span count and the SpaceItemDecoration column count, so the
     * spacing always matches the grid. The default of 1 gives a single-column list.
     */
    @JvmField
    var mColumn: Int = 1

    @JvmField
    var mItemTitlePosition: String? = null

    @JvmField
    var mNodeId: String? = null

    @JvmField
    var nodeComponentId: String? = null

    @JvmField
    var batchCode: String? = null

    @JvmField
    var mSortNum: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showTitleBarLightCompat(binding.titleBar)
        setTitleCompat(binding.titleBar, mTitle)
        // The loading state stays until one of the observers below replaces it. The state layout's
        // retry action reruns refresh.
        binding.stateLayout.onRefresh { viewModel.refresh() }.showLoading()
        viewModel.errorLiveData.observe(this) {
            binding.stateLayout.showError()
        }
        viewModel.emptyLiveData.observe(this) {
            binding.stateLayout.showEmpty()
        }
        // One signal ends either a pull-to-refresh or a load-more, so both are finished whichever
        // one was running.
        viewModel.refreshCompleteLiveData.observe(this) {
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
        }
        binding.refreshLayout.setOnRefreshListener { viewModel.refresh() }
        binding.refreshLayout.setOnLoadMoreListener { viewModel.loadMore() }
        viewModel.loadMoreWithNoMoreDataLiveData.observe(this) {
            if (it) binding.refreshLayout.finishLoadMoreWithNoMoreData()
        }
        mAdapter = VerticalKingKongAdapter(mColumn, true, mItemTitlePosition)
        binding.recycleView.addItemDecoration(
            SpaceItemDecoration(
                mColumn,
                mColumn.dynamicKingKongDivider(),
                getDimension(R.dimen.component_list_inside_item_space).toInt(),
                false
            )
        )
        binding.recycleView.layoutManager = GridLayoutManager(this, mColumn)
        binding.recycleView.adapter = mAdapter
        // LiveData replays its current value to a new observer. If the view model already holds a
        // result, for example when it outlives the activity, the first callback is that old result
        // and must not advance the page a second time.
        var redelivered = viewModel.moreLiveData.value != null
        viewModel.moreLiveData.observe(this) {
            binding.stateLayout.showContent()
            // On page 1 the list is replaced; on any later page the results are appended, and a
            // null dataList appends nothing.
            if (viewModel.currentPage == 1) {
                mAdapter?.setList(it.dataList)
            } else {
                mAdapter?.addData(it.dataList ?: emptyList())
            }
            // The page counter advances here, once per newly loaded result, so the next load-more
            // asks for the following page.
            if (redelivered) redelivered = false else viewModel.currentPage++
        }
        // getItemOrNull makes a position with no item do nothing instead of failing.
        mAdapter?.setOnItemClickListener { _, _, position ->
            mAdapter?.getItemOrNull(position)?.intro(context = this)
        }
    }
}
