/*
 * Shows the user's comments in a paged list with pull-to-refresh and load-more, driven by LiveData
 * from MyCommentViewModel. init wires the state layout, refresh layout and adapter to the view
 * model, then replaces or appends records based on the page number. A LiveEventBus edit event
 * toggles the bottom bar and each item's edit flag. The bottom buttons send checked item ids for
 * deletion behind a wait dialog; a successful delete triggers a refresh.
 */
package com.welmenia.media.center.ui.fragment

import android.view.View
import androidx.fragment.app.viewModels
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.welmenia.media.base.BaseFragment
import com.welmenia.media.center.EVENT_MY_COMMENT_EDIT
import com.welmenia.media.center.R
import com.welmenia.media.center.databinding.CenterFragmentMyCommentBinding
import com.welmenia.media.center.ui.adapter.MyCommentAdapter
import com.welmenia.media.center.viewmodels.Injector
import com.welmenia.media.center.viewmodels.viewmodel.MyCommentViewModel
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.extensions.toText
import com.welmenia.media.extensions.viewBinding
import com.welmenia.media.style.extensions.addItemSpaceDivider
import com.welmenia.media.style.ui.dialog.DialogManager

class MyCommentsFragment :
    BaseFragment(R.layout.center_fragment_my_comment) {

    private val binding: CenterFragmentMyCommentBinding by viewBinding()

    private val viewModel: MyCommentViewModel by viewModels {
        Injector.provideMyCommentViewModelFactory(this)
    }

    private var mAdapter: MyCommentAdapter? = null


    override fun init() {
        // Starts in the loading state; the state layout's retry action reloads through refresh.
        binding.stateLayout.onRefresh { viewModel.refresh() }.showLoading()
        viewModel.errorLiveData.observe(this) {
            binding.stateLayout.showError()
        }
        viewModel.emptyLiveData.observe(this) {
            binding.stateLayout.showEmpty()
        }

        binding.refreshLayout.setOnRefreshListener { viewModel.refresh() }
        binding.refreshLayout.setOnLoadMoreListener { viewModel.loadMore() }
        viewModel.finishRefreshLoadMoreLiveData.observe(this) {
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
        }
        // Load-more is enabled only while the view model reports the result as paged.
        viewModel.isPagedLiveData.observe(this){
            binding.refreshLayout.setEnableLoadMore(it)
        }

        // Reads the type stored by newInstance, so requireArguments throws if the fragment was
        // built without it; checkItem lets the adapter report checkbox changes.
        mAdapter = MyCommentAdapter(requireArguments().getInt("intent_data"),::checkItem)
        binding.recycleView.layoutManager = LinearLayoutManager(requireContext())
        binding.recycleView.addItemSpaceDivider()
        binding.recycleView.adapter = mAdapter

        viewModel.resultLiveData.observe(this) {
            binding.stateLayout.showContent()
            // Page 1 replaces the list after a refresh; later pages append, and null records
            // append nothing.
            if (it.current == 1) {
                mAdapter?.setList(it.records)
            } else {
                mAdapter?.addData(it.records ?: emptyList())
            }
        }

        LiveEventBus.get(EVENT_MY_COMMENT_EDIT,Boolean::class.java).observe(this){
            // True hides the bar and clears each item's edit flag; false shows the bar and sets
            // it.
            binding.liBottom.visibility = if(it) View.GONE else View.VISIBLE
            mAdapter?.data?.forEach { item ->
                item.edit = !it
            }
            mAdapter?.notifyDataSetChanged()
        }

        binding.tvClear.throttleClick { deleteComment(2) }
        binding.tvClearAll.throttleClick { deleteComment(1) }
        // The wait dialog is dismissed whatever the result, but the list reloads only on success.
        viewModel.deleteLiveData.observe(this) {
            if(it){
                viewModel.refresh()
            }
            DialogManager.waitDismiss()
        }
    }

    /**
     * tvClear passes 2 and tvClearAll passes 1, each with the checked ids, which may be empty;
     * with no adapter, no dialog or request happens.
     */
    private fun deleteComment(flag:Int){
        mAdapter?.data?.let { data ->
            val list = data.filter { it.isChecked }.map { it.id }
            DialogManager.wait(requireActivity(), toText(R.string.center_wait_while_deleting))
            viewModel.deleteMyComment(flag,list)
        }
    }

    /**
     * Only the item whose index equals position changes, and only that row is redrawn.
     */
    fun checkItem(isChecked:Boolean,position: Int){
        mAdapter?.data?.forEachIndexed { index, item ->
            if(index == position){
                item.isChecked = isChecked
            }
        }
        mAdapter?.notifyItemChanged(position)
    }

    companion object {
        fun newInstance(type:Int): MyCommentsFragment {
            val fragment = MyCommentsFragment()
            fragment.arguments = bundleOf("intent_data" to type)
            return fragment
        }
    }
}
