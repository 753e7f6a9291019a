/*
 * Shows a paged list with pull to refresh and load more, taking its kind from the "type" argument
 * that create sets. init ties the refresh and retry gestures to BlockBlackViewModel's refresh and
 * loadMore. It maps the view model's LiveData to error, empty and content states, and to the list
 * data. Each item action goes through black, which asks for confirmation first. It then calls
 * cancelBlack for type "1" or cancelShield for type "2", and removes the row in the repository
 * callback.
 */
package com.welmenia.media.center.ui.fragment

import androidx.core.os.bundleOf
import androidx.fragment.app.createViewModelLazy
import androidx.recyclerview.widget.LinearLayoutManager
import com.welmenia.media.base.BaseFragment
import com.welmenia.media.center.R
import com.welmenia.media.center.model.BlockDataModel
import com.welmenia.media.center.ui.adapter.BlackAdapter
import com.welmenia.media.center.viewmodels.viewmodel.BlockBlackViewModel
import com.welmenia.media.extensions.toText
import com.welmenia.media.style.api.DefaultApiRepository
import com.welmenia.media.style.ui.dialog.DialogManager

class BlackBlockFragment : BaseFragment(R.layout.common_recycleview) {
    private val binding by BlackBlockBindingDelegate(this)
    /**
     * Read again on each access. requireArguments throws if the fragment has no arguments.
     */
    private val relationType get() = requireArguments().getString(TYPE)
    /**
     * The view model is stored in this fragment's own ViewModelStore, so it lasts as long as the
     * fragment, not the activity.
     */
    private val viewModel by createViewModelLazy(BlockBlackViewModel::class, BlackBlockStoreProducer(BlackBlockOwnerProducer(this)))
    var mAdapter: BlackAdapter? = null
    override fun init() {
        // showLoading covers the list until the first error, empty or record result arrives.
        // onRefresh lets the state layout retry through the same refresh call.
        binding.stateLayout.onRefresh {
            viewModel.refresh()
        }.showLoading()
        binding.refreshLayout.setOnRefreshListener {
            viewModel.refresh()
        }
        binding.refreshLayout.setOnLoadMoreListener { viewModel.loadMore() }
        viewModel.errorLiveData.observe(viewLifecycleOwner) {
            binding.stateLayout.showError()
        }
        viewModel.emptyLiveData.observe(viewLifecycleOwner) {
            binding.stateLayout.showEmpty()
        }
        // Observed with viewLifecycleOwner, so these observers are removed when the view is
        // destroyed.
        viewModel.refreshCompleteLiveData.observe(viewLifecycleOwner) {
            binding.refreshLayout.finishLoadMore()
            binding.refreshLayout.finishRefresh()
        }
        viewModel.loadMoreEnableLiveData.observe(viewLifecycleOwner) {
            binding.refreshLayout.setEnableLoadMore(it)
        }
        mAdapter = BlackAdapter(relationType, ::black)
        binding.recycleView.layoutManager = LinearLayoutManager(requireContext())
        binding.recycleView.adapter = mAdapter
        viewModel.recordLiveData.observe(viewLifecycleOwner) {
            binding.stateLayout.showContent()
            // Page 1 replaces the whole list, as after a refresh. Any later page is appended, with
            // null records treated as empty.
            if (it.current == 1) {
                mAdapter?.setList(it.records)
            } else {
                mAdapter?.addData(it.records.orEmpty())
            }
        }
    }

    private fun black(item: BlockDataModel, position: Int) {
        DialogManager.showMessageDialog(requireActivity(), R.string.center_sure_do_this.toText(), onConfirm = {
            when (relationType) {
                "1" -> {
                    DefaultApiRepository.getInstance().cancelBlack(item.id) {
                        mAdapter?.removeAt(position)
                    }
                }
                "2" -> {
                    DefaultApiRepository.getInstance().cancelShield(item.id) {
                        mAdapter?.removeAt(position)
                    }
                }
            }

        })

    }


    companion object {
        private const val TYPE = "type"
        /**
         * The factory that sets the TYPE argument relationType reads.
         */
        fun create(type: String) = BlackBlockFragment().apply { arguments = bundleOf(TYPE to type) }
    }
}
