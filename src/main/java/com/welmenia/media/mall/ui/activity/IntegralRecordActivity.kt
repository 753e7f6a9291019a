/*
 * Shows a paged list of integral records with the current integral total above it, driving a state
 * layout (loading, error, empty, content) and a load-more footer from the view model's LiveData.
 * onCreate wires the view model's observers to the views; the view model's paging results then
 * either replace or extend the adapter's list.
 */
package com.welmenia.media.mall.ui.activity

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.welmenia.media.mall.R
import com.welmenia.media.mall.databinding.MallActivityIntegralRecordBinding
import com.welmenia.media.mall.ui.adapter.IntegralRecordListAdapter
import com.welmenia.media.mall.viewmodels.MallIntegralRecordModel
import com.welmenia.media.style.base.BaseActivity
import com.welmenia.media.style.extensions.divider
import com.welmenia.media.style.utils.annotations.PageTypeWhitelist
import com.welmenia.media.style.utils.tracker.annotations.PageWhitelist
import kotlin.LazyThreadSafetyMode

@PageWhitelist
@PageTypeWhitelist
class IntegralRecordActivity : BaseActivity(R.layout.mall_activity_integral_record) {

    // Binds to the root view that the layout passed to the constructor inflates.
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        // First access must come after super.onCreate has inflated the layout; before that, the
        // content view has no child and checkNotNull throws with this message.
        val root = checkNotNull(findViewById<ViewGroup>(android.R.id.content).getChildAt(0)) {
            "Call setContentView or Use Activity's secondary constructor passing layout res id."
        }
        MallActivityIntegralRecordBinding.bind(root)
    }
    private val viewModel by viewModels<MallIntegralRecordModel>()
    private val mAdapter: IntegralRecordListAdapter by lazy { IntegralRecordListAdapter() }

    /**
     * Read only once, in onCreate, so it must be assigned before onCreate runs or the label shows
     * 0.
     */
    @JvmField
    var currentIntegral = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showTitleBarLightCompat(binding.titleBar)
        // The page starts in the loading state, and the state layout's retry calls refresh on the
        // view model.
        binding.stateLayout.onRefresh {
            viewModel.refresh()
        }.showLoading()

        viewModel.errorLiveData.observe(this) {
            binding.stateLayout.showError()
        }
        viewModel.emptyLiveData.observe(this) {
            binding.stateLayout.showEmpty()
        }

        // Pull-to-refresh is disabled, so only load-more runs; one completion event stops both
        // indicators.
        binding.refreshLayout.setEnableRefresh(false)
        binding.refreshLayout.setOnLoadMoreListener { viewModel.loadMore() }
        viewModel.refreshCompleteLiveData.observe(this) {
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
        }
        viewModel.loadMoreEnableLiveData.observe(this) {
            binding.refreshLayout.setEnableLoadMore(it)
            // The "all loaded" footer is visible exactly when load-more is turned off.
            binding.dataLoadFinish.visibility = if (!it) View.VISIBLE else View.GONE
        }
        binding.currentIntegralTv.text = currentIntegral.toString()
        binding.recycleView.layoutManager = LinearLayoutManager(this)
        binding.recycleView.adapter = mAdapter
        binding.recycleView.divider {
            setDrawable(R.drawable.divider_line_bg_2)
        }

        viewModel.integralRecordLiveData.observe(this) { model ->
            binding.stateLayout.showContent()
            // Page 1 replaces the list, so a refresh resets it; any later page, such as 2, is
            // appended.
            if (model.current == 1) {
                mAdapter.setList(model.records)
            } else {
                mAdapter.addData(model.records)
            }
        }
    }
}
