/*
 * Shows a paged message list by wiring a state layout, a pull-to-refresh layout and a RecyclerView
 * to the LiveData of MessageCenterViewModel. User gestures call refresh or loadMore on the view
 * model, and the pages it posts back go into the adapter: page 1 replaces the adapter contents and
 * later pages are appended. Tapping an item opens its details, and an EVENT_CLEAR_ALL event on
 * LiveEventBus triggers the same refresh.
 */
package com.welmenia.media.center.ui.fragment

import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.welmenia.media.base.BaseFragment
import com.welmenia.media.center.EVENT_CLEAR_ALL
import com.welmenia.media.center.R
import com.welmenia.media.center.ui.adapter.MessageAdapter
import com.welmenia.media.center.viewmodels.viewmodel.MessageCenterViewModel
import com.welmenia.media.style.common.startDetails

class MessageCenterFragment : BaseFragment(R.layout.center_message_item_layout) {

    private val binding by FragmentViewBindingDelegate(this)
    private val viewModel by viewModels<MessageCenterViewModel>()

    private val mAdapter by lazy {
        MessageAdapter()
    }

    companion object {
        fun create(type: String) = MessageCenterFragment().apply {
            arguments = bundleOf("intent_data" to type)
        }
    }

    override fun init() {
        // The state layout starts in loading and then switches to error, empty or content as the
        // view model's LiveData fire, and its own retry also calls refresh.
        binding.stateLayout.onRefresh {
            viewModel.refresh()
        }.showLoading()

        viewModel.errorLiveData.observe(this) { binding.stateLayout.showError() }
        viewModel.emptyLiveData.observe(this) { binding.stateLayout.showEmpty() }

        binding.refreshLayout.setOnRefreshListener { viewModel.refresh() }
        binding.refreshLayout.setOnLoadMoreListener { viewModel.loadMore() }
        // Both finish calls run on each completion signal, so one observer ends whichever gesture
        // was in progress.
        viewModel.refreshCompleteLiveData.observe(this) {
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
        }
        viewModel.loadMoreEnableLiveData.observe(this) { binding.refreshLayout.setEnableLoadMore(it) }

        binding.recycleView.layoutManager = LinearLayoutManager(requireContext())
        binding.recycleView.adapter = mAdapter
        viewModel.resultLiveData.observe(this) {
            binding.stateLayout.showContent()
            // For example, a result with current 1 replaces the list, while current 2 appends its
            // records after those already shown.
            if (1 == it.current) {
                mAdapter.setList(it.records)
            } else {
                mAdapter.addData(it.records)
            }
        }

        mAdapter.setOnItemClickListener { adapter, view, position ->
            mAdapter.getItemOrNull(position)?.apply {
                startDetails(
                    jumpType,
                    jumpContentType,
                    jumpContentId,
                    url,
                    title,
                    commentId = commentId,
                    canComment = isCanComment,
                    canLike = isCanLike
                )
            }
        }

        // A clear-all event posted anywhere in the app reloads the list the same way a pull-down
        // does.
        LiveEventBus.get<Boolean>(EVENT_CLEAR_ALL).observe(this) { viewModel.refresh() }
    }
}
