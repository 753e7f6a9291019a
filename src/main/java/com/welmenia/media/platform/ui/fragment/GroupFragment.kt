/*
 * Lists the groups for the id passed in the arguments and returns the tapped group to the hosting
 * activity. init reads the id, links the state and refresh layouts to GroupViewModel.getGroups and
 * reacts to its LiveData. Group results go through CNPinyinFactory, are sorted and fill
 * GroupAdapter, and the side character index scrolls the list.
 */
package com.welmenia.media.platform.ui.fragment

import android.app.Activity
import android.content.Intent
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.welmenia.media.base.BaseFragment
import com.welmenia.media.platform.R
import com.welmenia.media.platform.databinding.PlatformObjectItemBinding
import com.welmenia.media.platform.ui.adapter.GroupAdapter
import com.welmenia.media.platform.viewmodels.GroupViewModel
import com.welmenia.media.style.model.pinyin.CNPinyinFactory
import com.welmenia.media.widget.text.CharIndexView

class GroupFragment : BaseFragment(R.layout.platform_object_item) {
    companion object {
        /**
         * Stores the id under intent_id, the key that init reads back.
         */
        fun create(id: String): GroupFragment {
            val groupFragment = GroupFragment()
            groupFragment.arguments = bundleOf("intent_id" to id)
            return groupFragment
        }
    }

    private val binding: PlatformObjectItemBinding by GroupBindingDelegate(this)

    private val viewModel: GroupViewModel by viewModels()

    private val mAdapter: GroupAdapter by lazy {
        GroupAdapter()
    }

    private lateinit var mLinearLayoutManager: LinearLayoutManager

    private var mGroupId: String? = null

    override fun init() {

        // A missing key gives null, which is still passed on to getGroups.
        mGroupId = requireArguments().getString("intent_id")

        // Both the state layout's refresh callback and the pull-to-refresh listener below reload
        // with the same id, and the loading state is shown first.
        binding.stateLayout.onRefresh {
            viewModel.getGroups(mGroupId)
        }.showLoading()

        viewModel.errorLiveData.observe(this) {
            binding.stateLayout.showError()
        }

        viewModel.emptyLiveData.observe(this) {
            binding.stateLayout.showEmpty()
        }

        viewModel.refreshCompleteLiveData.observe(this) {
            binding.refreshLayout.finishRefresh()
        }


        binding.refreshLayout.setOnRefreshListener {
            viewModel.getGroups(mGroupId)
        }

        mLinearLayoutManager = LinearLayoutManager(requireContext())
        binding.recycleView.layoutManager = mLinearLayoutManager
        binding.recycleView.adapter = mAdapter

        // Each emission replaces the adapter data with pinyin entries in their sorted order, which
        // the index scroll below walks.
        viewModel.groupLiveData.observe(viewLifecycleOwner) {
            binding.stateLayout.showContent()
            val list = CNPinyinFactory.createCNPinyinList(it)
            val sortedList = list.sorted()
            mAdapter.setList(sortedList)
        }

        mAdapter.setOnItemClickListener { _, _, position ->
            val item = mAdapter.getItemOrNull(position)
            // getItemOrNull yields null for a position outside the data, so nothing happens then;
            // otherwise the group's id and institution name go back with RESULT_OK.
            if (null != item) {
                requireActivity().setResult(
                    Activity.RESULT_OK,
                    Intent().apply {
                        putExtra("intent_id", item.data.id)
                        putExtra("intent_title", item.data.institutionName)
                    }
                )
                requireActivity().finish()
            }
        }

        binding.ivMain.setOnCharIndexChangedListener(object :
            CharIndexView.OnCharIndexChangedListener {
            override fun onCharIndexSelected(currentIndex: String) {

            }

            override fun onCharIndexChanged(currentIndex: Char) {
                // Jumps to the first entry from the top whose firstChar equals the chosen
                // character and places it at the top; return ends the listener at that match, and
                // nothing scrolls when no entry matches.
                mAdapter.data.forEachIndexed { index, cnPinyin ->
                    if (cnPinyin.firstChar == currentIndex) {
                        mLinearLayoutManager.scrollToPositionWithOffset(index, 0)
                        return
                    }
                }
            }
        })
    }
}
