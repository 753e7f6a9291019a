/*
 * Shows a paged list of collected items of one type inside CollectActivity and keeps that
 * activity's title-bar delete button in step with the list. The type comes from the fragment
 * arguments and is passed to CollectListViewModel. The refresh and load-more gestures call the
 * view model, and the fragment observes its LiveData to switch the state layout and fill the
 * adapter. Page 1 replaces the list and later pages append to it. The title bar is re-checked
 * after each data update, on resume and after a successful delete, and its right action confirms
 * before running the view model's delete flow behind a wait dialog.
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
import com.welmenia.media.center.ui.activity.CollectActivity
import com.welmenia.media.center.ui.adapter.CollectAndRecordAdapter
import com.welmenia.media.center.viewmodels.viewmodel.CollectListViewModel
import com.welmenia.media.extensions.dp2px
import com.welmenia.media.extensions.toColorInt
import com.welmenia.media.extensions.toText
import com.welmenia.media.extensions.toast
import com.welmenia.media.extensions.viewBinding
import com.welmenia.media.style.ui.dialog.DialogManager
import com.welmenia.media.widget.decoration.GridSpaceItemDecoration
import com.welmenia.media.widget.toolbar.TitleBar
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class CollectListFragment : BaseFragment(R.layout.center_fragment_list) {


    val binding by viewBinding<CenterFragmentListBinding>()
    val viewModel: CollectListViewModel by viewModels()

    /**
     * Falls back to 1 only when the fragment has no arguments; a bundle that lacks the key makes
     * getInt return 0.
     */
    val type by lazy { arguments?.getInt(TYPE) ?: 1 }
    /**
     * Lazy, so the adapter is built with the type read from arguments rather than before they are
     * set.
     */
    val mAdapter by lazy { CollectAndRecordAdapter(type) }


    companion object {
        private const val TYPE = "type"

        /**
         * Lets callers write CollectListFragment(type); keeping the type in arguments means it
         * survives fragment recreation.
         */
        operator fun invoke(type: Int): CollectListFragment {
            return CollectListFragment().apply {
                arguments = bundleOf(TYPE to type)
            }
        }
    }

    override fun init() {
        // Assigned before any refresh listener below can fire, so every request uses this
        // fragment's type.
        viewModel.type = type

        binding.apply {
            recycleView.adapter = mAdapter
            // type 2 is shown as a two-column staggered grid
            if (type == 2) {
                recycleView.layoutManager = StaggeredGridLayoutManager(2, RecyclerView.VERTICAL)
                recycleView.addItemDecoration(
                        GridSpaceItemDecoration(
                                dp2px(5f).toInt(),
                                dp2px(4f).toInt(),
                                true
                        )
                )
            } else {
                recycleView.layoutManager = LinearLayoutManager(context)
            }

            // Retry on the state layout reloads from the first page. The layout stays in loading
            // until the empty, error or record observers switch it.
            stateLayout
                    .onRefresh {
                        viewModel.refresh()
                    }
                    .showLoading()

            refreshLayout.setOnRefreshListener {
                viewModel.refresh()
            }
            refreshLayout.setOnLoadMoreListener {
                viewModel.loadMore()
            }

        }

        viewModel.apply {

            emptyLiveData.observe(viewLifecycleOwner) {
                binding.stateLayout.showEmpty()
            }
            errorLiveData.observe(viewLifecycleOwner) {
                binding.stateLayout.showError()
            }
            loadMoreWithNoMoreDataLiveData.observe(viewLifecycleOwner) {
                if (it) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                }
            }
            // One completion signal ends both indicators, because it does not say whether a
            // refresh or a load-more finished.
            refreshCompleteLiveData.observe(viewLifecycleOwner) {
                binding.refreshLayout.finishLoadMore()
                binding.refreshLayout.finishRefresh()
            }

            recordLiveData.observe(viewLifecycleOwner) { model ->
                binding.stateLayout.showContent()
                // A current of 1 is the first page, so the list is replaced. For example, a
                // pull-to-refresh that returns page 1 drops the old rows, while page 2 appends.
                // Null entries are filtered out, and a null list appends nothing.
                if (model.current == 1) {
                    mAdapter.setList(model.dataList?.filterNotNull()?.toMutableList())
                } else {
                    mAdapter.addData(model.dataList?.filterNotNull()?.toMutableList() ?: emptyList())
                }
                // The button state depends on itemCount, so it must run after the adapter has
                // changed.
                updateButton()
            }
        }

    }

    /**
     * Built once and reused by updateButton, which attaches it only while the list has items.
     */
    private val mDeleteClickListener = View.OnClickListener {
        DialogManager.showMessageDialog(
                requireContext(),
                message = toText(R.string.center_clear_collect),
                onConfirm = {
                    lifecycleScope.launch {
                        // catch shows the error text. onStart shows the wait dialog, and
                        // onCompletion dismisses it on both success and failure.
                        viewModel.deleteCollection(type)
                                .catch {
                                    toast(it.message)
                                }
                                .onStart {
                                    DialogManager.wait(requireContext())
                                }
                                .onCompletion {
                                    DialogManager.waitDismiss()
                                }
                                .collectLatest { b ->
                                    toast(
                                            toText(R.string.center_delete_collect) +
                                                    toText(
                                                            if (b) {
                                                                R.string.center_success
                                                            } else {
                                                                R.string.center_failed
                                                            }
                                                    )
                                    )
                                    // Only a true result clears the local list, shows the empty
                                    // state and disables the button; false just shows the failed
                                    // toast.
                                    if (b) {
                                        mAdapter.setList(emptyList())
                                        binding.stateLayout.showEmpty()
                                        updateButton()
                                    }
                                }
                    }
                }
        )
    }

    override fun onResume() {
        super.onResume()
        // The title bar belongs to the activity, so the resumed fragment re-applies the state for
        // its own item count.
        updateButton()
    }


    fun updateButton() {
        // The host must be CollectActivity, or this cast throws.
        val activity = requireActivity() as CollectActivity
        setDeleteButtonEnable(activity.titleBar)
        if (mAdapter.itemCount > 0) {
            activity.titleBar.setOnRightListener(mDeleteClickListener)
        } else {
            // Clearing the listener removes the delete action while the list is empty, on top of
            // the disabled look set above.
            activity.titleBar.setOnRightListener(null)
        }
    }

    /**
     * Uses the 90 colour with the view enabled when there are items, and the 40 colour with it
     * disabled otherwise.
     */
    private fun setDeleteButtonEnable(titleBar: TitleBar) {
        if (mAdapter.itemCount > 0) {
            titleBar.setRightColor(toColorInt(R.color.app_main_text_color_90))
            titleBar.setRightViewEnabled(true)
        } else {
            titleBar.setRightColor(toColorInt(R.color.app_main_text_color_40))
            titleBar.setRightViewEnabled(false)
        }
    }
}
