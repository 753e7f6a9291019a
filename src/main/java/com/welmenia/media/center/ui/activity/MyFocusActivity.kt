/*
 * Shows a paged list from MyFocusViewModel in a RecyclerView, with a state layout for loading,
 * error and empty views and a pull-to-refresh layout for paging. Refresh and load-more gestures
 * call into the view model, whose LiveData results either replace or extend the adapter's list.
 * Follow events posted on the event bus update the matching row in place.
 */
package com.welmenia.media.center.ui.activity

import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.welmenia.media.center.R
import com.welmenia.media.center.databinding.CenterActivityMyFocusBinding
import com.welmenia.media.center.ui.adapter.MyFocusAdapter
import com.welmenia.media.center.viewmodels.viewmodel.MyFocusViewModel
import com.welmenia.media.extensions.notifyChanged
import com.welmenia.media.extensions.setPayloadData
import com.welmenia.media.style.base.BaseActivity
import com.welmenia.media.style.model.EventFollowModel

class MyFocusActivity : BaseActivity(R.layout.center_activity_my_focus) {

    /**
     * Binds to the first child of the content view, which exists only once the layout passed to
     * BaseActivity is set, so it must not be read before super.onCreate.
     */
    private val binding by lazy(mode = LazyThreadSafetyMode.NONE) {
        CenterActivityMyFocusBinding.bind(
            findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
                ?: error("Call setContentView or Use Activity's secondary constructor passing layout res id.")
        )
    }

    private val viewModel by viewModels<MyFocusViewModel>()

    private val mAdapter by lazy {
        MyFocusAdapter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showTitleBarLightCompat(binding.titleBar)
        binding.titleBar.setTitleCompat(R.string.center_my_focus)
        // The state layout's retry calls the same refresh as the pull gesture, and the screen
        // starts in the loading state.
        binding.stateLayout.onRefresh {
            viewModel.refresh()
        }.showLoading()
        viewModel.errorLiveData.observe(this) {
            binding.stateLayout.showError()
        }
        viewModel.emptyLiveData.observe(this) {
            binding.stateLayout.showEmpty()
        }
        binding.refreshLayout.setOnRefreshListener {
            viewModel.refresh()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            viewModel.loadMore()
        }
        // One completion signal ends both indicators, since either a refresh or a load-more may be
        // running.
        viewModel.refreshCompleteLiveData.observe(this) {
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
        }
        viewModel.loadMoreEnableLiveData.observe(this) {
            binding.refreshLayout.setEnableLoadMore(it)
        }
        binding.recycleView.layoutManager = LinearLayoutManager(this)
        binding.recycleView.adapter = mAdapter
        viewModel.resultLiveData.observe(this) {
            binding.stateLayout.showContent()
            // Page 1 replaces the whole list, while any later page is appended, with null records
            // treated as nothing to add.
            if (it.current == 1) {
                mAdapter.setList(it.records)
            } else {
                mAdapter.addData(it.records ?: emptyList())
            }
        }
        // Keep the follow state of a listed item in sync with follow events from elsewhere
        LiveEventBus.get("event_follow", EventFollowModel::class.java).observe(this) {
            // Rows are matched by id against contentId, and events for items not in the list are
            // ignored. The "payload_follow" payload lets the adapter rebind only the follow state
            // of that row.
            mAdapter.data.find { item -> item.id == it.contentId }?.let { item ->
                val index = mAdapter.getItemPosition(item)
                mAdapter.notifyChanged {
                    mAdapter.setPayloadData(index, item.apply { isFans = it.isFollow }, "payload_follow")
                }
            }
        }
    }
}
