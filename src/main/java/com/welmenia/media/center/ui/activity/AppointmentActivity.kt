/*
 * Shows a paged list of appointment records with pull-to-refresh, load-more and an empty or error
 * state view. User actions only call refresh() or loadMore() on the view model. The results come
 * back through LiveData streams that the activity observes to switch the state layout, stop the
 * loading animations and fill the adapter. A page whose current is 1 replaces the list, and any
 * later page is appended. Tapping a row opens the details screen for that record.
 */
package com.welmenia.media.center.ui.activity

import android.os.Bundle
import androidx.activity.viewModels
import com.welmenia.media.center.R
import com.welmenia.media.center.databinding.CenterActivityAppointmentBinding
import com.welmenia.media.center.ui.adapter.AppointmentAdapter
import com.welmenia.media.center.viewmodels.viewmodel.AppointmentViewModel
import com.welmenia.media.extensions.viewBinding
import com.welmenia.media.style.base.BaseActivity
import com.welmenia.media.style.common.startDetails
import com.welmenia.media.style.extensions.firstAndRetry
import com.welmenia.media.style.utils.annotations.PageTypeWhitelist
import com.welmenia.media.style.utils.tracker.annotations.PageWhitelist

@PageTypeWhitelist
@PageWhitelist
class AppointmentActivity : BaseActivity(R.layout.center_activity_appointment) {

    private val binding: CenterActivityAppointmentBinding by viewBinding()
    private val viewModel: AppointmentViewModel by viewModels()
    private val mAdapter by lazy { AppointmentAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.titleBar.showTitleBarLightCompat()               //  标题栏风格默认为浅色
        binding.titleBar.setTitleCompat(R.string.center_my_subscribe)  //  标题内容
        binding.recycleView.adapter = mAdapter

        //  空 视图、重试 事件
        binding.stateLayout.firstAndRetry {
            viewModel.refresh()
        }

        //  下拉 事件
        binding.refreshLayout.setOnRefreshListener {
            viewModel.refresh()
        }

        //  更多
        binding.refreshLayout.setOnLoadMoreListener {
            viewModel.loadMore()
        }

        //  无数据
        viewModel.emptyLiveData.observe(this) {
            binding.stateLayout.showEmpty()
        }

        //  错误
        viewModel.errorLiveData.observe(this) {
            binding.stateLayout.showError()
        }

        //  分页加载 完成
        viewModel.refreshCompleteLiveData.observe(this) {
            // One completion signal covers both a refresh and a load-more, so both animations are
            // ended whichever one was running.
            binding.refreshLayout.finishLoadMore()
            binding.refreshLayout.finishRefresh()
        }

        //  已经没有更多数据了
        viewModel.loadMoreWithNoMoreDataLiveData.observe(this) {
            // Only a true value locks load-more; a false value leaves the footer as it is.
            if (it) {
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            }
        }

        //  加载数据
        viewModel.resultLiveData.observe(this) {
            binding.stateLayout.showContent()
            // Page 1 comes from a refresh, so it replaces the old rows; page 2 and later are
            // appended, and null records append nothing.
            if (it.current == 1) {
                mAdapter.setList(it.records)
            } else {
                mAdapter.addData(it.records ?: emptyList())
            }
        }

        //  列表点击事件
        mAdapter.setOnItemClickListener { _, _, position ->
            val item = mAdapter.getItemOrNull(position)
            // If the position has no item, null id and title are passed on; the jump codes are
            // fixed for this list.
            startDetails(jumpType = "2", jumpContentType = "3", jumpId = item?.id, jumpTitle = item?.title)
        }
    }
}
