/*
 * Shows a paged order list whose loading, error, empty and content states come from the view
 * model's LiveData and whose pages go into the adapter. A refresh starts from the state layout's
 * retry, the pull gesture, or a cancel-order event on the bus, while pulling up asks for the next
 * page. The view model also decides whether load-more stays enabled. Tapping an order opens its
 * detail page with the order id and product name.
 */
package com.welmenia.media.mall.ui.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.welmenia.media.extensions.viewBinding
import com.welmenia.media.mall.EVENT_CANCEL_ORDER
import com.welmenia.media.mall.R
import com.welmenia.media.mall.databinding.MallOrderListBinding
import com.welmenia.media.mall.ui.adapter.OrderListAdapter
import com.welmenia.media.mall.viewmodels.MallOrderListViewModel
import com.welmenia.media.provider.mall.startMallOrderDetail
import com.welmenia.media.style.base.BaseActivity
import com.welmenia.media.style.extensions.divider
import com.welmenia.media.style.utils.annotations.PageTypeWhitelist
import com.welmenia.media.style.utils.tracker.annotations.PageWhitelist

@PageTypeWhitelist
@PageWhitelist
class OrderListActivity : BaseActivity(R.layout.mall_order_list) {

    private val binding: MallOrderListBinding by viewBinding()
    private val viewModel by viewModels<MallOrderListViewModel>()
    /**
     * Lazy, so the adapter is built the first time onCreate attaches it to the list.
     */
    private val mAdapter by lazy { OrderListAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        showTitleBarLightCompat(binding.titleBar)
        // The loading state stays up until a page, error or empty signal arrives, and the same
        // refresh serves as the retry action from that layout.
        binding.stateLayout
            .onRefresh { viewModel.refresh() }
            .showLoading()

        viewModel.errorLiveData.observe(this) {
            binding.stateLayout.showError()
        }
        viewModel.emptyLiveData.observe(this) {
            binding.stateLayout.showEmpty()
        }

        binding.refreshLayout.setOnRefreshListener { viewModel.refresh() }
        binding.refreshLayout.setOnLoadMoreListener { viewModel.loadMore() }

        // Both indicators are ended because this one signal does not say whether a refresh or a
        // load-more finished.
        viewModel.refreshCompleteLiveData.observe(this) {
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
        }
        viewModel.loadMoreEnableLiveData.observe(this) { binding.refreshLayout.setEnableLoadMore(it) }

        binding.recycleView.layoutManager = LinearLayoutManager(this)
        binding.recycleView.adapter = mAdapter
        binding.recycleView.divider { setDrawable(R.drawable.divider_space_bg) }
        // The first page replaces the list, later pages are appended
        viewModel.orderInfoLiveData.observe(this) {
            binding.stateLayout.showContent()
            if (it.current == 1) {
                mAdapter.setList(it.records)
            } else {
                mAdapter.addData(it.records)
            }
        }

        mAdapter.setOnItemClickListener { _, _, position ->
            mAdapter.getItemOrNull(position)?.also { info ->
                startMallOrderDetail {
                    withString("jumpId", info.id)
                    withString("jumpTitle", info.productName)
                }
            }
        }
        // Observed with this activity's lifecycle, so a cancel event refreshes the list only while
        // the page is alive.
        LiveEventBus.get<String>(EVENT_CANCEL_ORDER).observe(this) {
            viewModel.refresh()
        }
    }
}
