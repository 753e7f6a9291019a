/*
 * Shows one type of viewing history in a list that supports pull-to-refresh and load-more, and
 * lets the user clear that history from the host activity's title bar. The type comes from the
 * fragment arguments and is handed to both HistoryListViewModel and the adapter. Type 2 gets a
 * two-column staggered grid; any other type gets a vertical list. The view model reports through
 * LiveData: page 1 replaces the list, later pages append to it, and the empty, error and
 * completion signals drive the state and refresh layouts. Each data change and each resume
 * re-enables or disables the delete button based on the adapter's item count.
 */
package com.welmenia.media.center.ui.fragment

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.welmenia.media.base.BaseFragment
import com.welmenia.media.center.R
import com.welmenia.media.center.databinding.CenterFragmentListBinding
import com.welmenia.media.center.ui.activity.HistoryActivity
import com.welmenia.media.center.ui.adapter.CollectAndRecordAdapter
import com.welmenia.media.center.viewmodels.viewmodel.HistoryListViewModel
import com.welmenia.media.extensions.dp2px
import com.welmenia.media.extensions.toColorInt
import com.welmenia.media.extensions.toText
import com.welmenia.media.extensions.toast
import com.welmenia.media.style.ui.dialog.DialogManager
import com.welmenia.media.widget.decoration.GridSpaceItemDecoration
import com.welmenia.media.widget.toolbar.TitleBar
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import com.welmenia.media.extensions.viewBinding

class HistoryListFragment : BaseFragment(R.layout.center_fragment_list) {

    internal val binding: CenterFragmentListBinding by viewBinding()

    internal val viewModel: HistoryListViewModel by viewModels()

    /**
     * Falls back to 1 only when arguments are null. A bundle that lacks the key gives
     * Bundle.getInt's default of 0.
     */
    internal val type: Int by lazy { arguments?.getInt(TYPE) ?: 1 }

    internal val mAdapter: CollectAndRecordAdapter by lazy { CollectAndRecordAdapter(type) }

    companion object {

        private const val TYPE = "type"

        /**
         * Keeps the type in the arguments bundle rather than a field, so it survives fragment
         * recreation; callers write HistoryListFragment(2).
         */
        operator fun invoke(type: Int): HistoryListFragment {
            return HistoryListFragment().apply { arguments = bundleOf(TYPE to type) }
        }
    }

    override fun init() {
        // Set before any refresh can fire, so every request the view model makes uses this
        // fragment's type.
        viewModel.type = type
        binding.recycleView.adapter = mAdapter
        if (type == 2) {
            // 瀑布流布局
            binding.recycleView.layoutManager = StaggeredGridLayoutManager(2, RecyclerView.VERTICAL)
            // The gaps of 5dp and 4dp are converted to pixels, and spacing is added only for the
            // grid layout.
            binding.recycleView.addItemDecoration(
                GridSpaceItemDecoration(
                    5F.dp2px().toInt(),
                    4F.dp2px().toInt(),
                    true
                )
            )
        } else {
            binding.recycleView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        }
        // The loading view stays up until data, empty or error arrives; the state layout's retry
        // action also triggers refresh.
        binding.stateLayout
            .onRefresh { viewModel.refresh() }
            .showLoading()
        binding.refreshLayout.setOnRefreshListener { viewModel.refresh() }
        binding.refreshLayout.setOnLoadMoreListener { viewModel.loadMore() }
        viewModel.emptyLiveData.observe(viewLifecycleOwner) { binding.stateLayout.showEmpty() }
        viewModel.errorLiveData.observe(viewLifecycleOwner) { binding.stateLayout.showError() }
        viewModel.loadMoreWithNoMoreDataLiveData.observe(viewLifecycleOwner) {
            if (it) binding.refreshLayout.finishLoadMoreWithNoMoreData()
        }
        // One completion signal ends whichever gesture started the load, so both finish calls are
        // made.
        viewModel.refreshCompleteLiveData.observe(viewLifecycleOwner) {
            binding.refreshLayout.finishLoadMore()
            binding.refreshLayout.finishRefresh()
        }
        viewModel.recordLiveData.observe(viewLifecycleOwner) { data ->
            binding.stateLayout.showContent()
            // Page 1 replaces the list, for example after a pull-to-refresh, while page 2 and
            // later append. A null dataList clears the list on page 1 and adds nothing on later
            // pages.
            if (data.current == 1) {
                mAdapter.setList(data.dataList?.filterNotNull()?.toMutableList())
            } else {
                mAdapter.addData(data.dataList?.filterNotNull()?.toMutableList() ?: emptyList())
            }
            updateButton()
        }
    }

    override fun onResume() {
        super.onResume()
        // The title bar belongs to the activity, so the button state is re-applied from this
        // fragment's count whenever it resumes.
        updateButton()
    }

    /**
     * 更新右侧按钮
     */
    internal fun updateButton() {
        // The host must be HistoryActivity, or the cast throws.
        val activity = (requireActivity() as HistoryActivity)
        setDeleteButtonEnable(activity.titleBar)
        if (mAdapter.itemCount > 0) activity.titleBar.setOnRightListener(mDeleteClickListener)
        else activity.titleBar.setOnRightListener(null)
    }

    private fun setDeleteButtonEnable(titleBar: TitleBar) {
        if (mAdapter.itemCount > 0) {
            titleBar.setRightColor(R.color.app_main_text_color_90.toColorInt())
            titleBar.setRightViewEnabled(true)
        } else {
            titleBar.setRightColor(R.color.app_main_text_color_40.toColorInt())
            titleBar.setRightViewEnabled(false)
        }
    }

    /**
     * 右侧按钮点击事件
     */
    private val mDeleteClickListener = View.OnClickListener {
        // A confirmation dialog comes first; deletion runs only on confirm.
        DialogManager.showMessageDialog(
            context = requireContext(),
            message = R.string.center_clear_histories.toText(),
            onConfirm = {
                lifecycleScope.launch {
                    // The wait dialog shows when collection starts and is dismissed on completion,
                    // whether the flow succeeds or fails. On a true result the adapter is emptied,
                    // the empty view is shown and the delete button is disabled.
                    viewModel.deleteViewHistory(type)
                        .catch { toast(it.message) }
                        .onStart { DialogManager.wait(requireContext()) }
                        .onCompletion { DialogManager.waitDismiss() }
                        .collectLatest {
                            toast(
                                R.string.center_delete_histories.toText() +
                                        if (it) R.string.center_success.toText() else R.string.center_failed.toText()
                            )
                            if (it) {
                                mAdapter.setList(emptyList())
                                binding.stateLayout.showEmpty()
                                updateButton()
                            }
                        }
                }
            }
        )
    }
}
