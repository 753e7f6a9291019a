/*
 * Shows a paged list of topic records for one subject, backed by a TopicViewModel kept in this
 * fragment's own store. init reads the subject id, wires load-more and builds the list, and
 * lazyInit shows loading and subscribes to the view model's state streams. A first page replaces
 * the list, while a later page is appended. A caller can start a reload with refreshList and learn
 * when it ends through finishAction.
 */
package com.welmenia.media.news.ui.fragment.topic

import androidx.core.os.bundleOf
import androidx.fragment.app.createViewModelLazy
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welmenia.media.base.BaseLazyFragment
import com.welmenia.media.news.R
import com.welmenia.media.news.model.TopicPageModel
import com.welmenia.media.news.ui.adapter.TopicListAdapter
import com.welmenia.media.news.viewmodels.TopicViewModel
import com.welmenia.media.style.common.startDetails

class TopicListFragment : BaseLazyFragment(R.layout.news_fragment_topic_list) {

    private val binding by TopicListBindingDelegate(this)

    /**
     * The store comes from this fragment, so the view model lives as long as the fragment; the
     * null argument keeps the default factory.
     */
    private val viewModel: TopicViewModel by createViewModelLazy(
        TopicViewModel::class,
        TopicListStoreProducer(TopicListOwnerProducer(this)),
        null
    )

    /**
     * Built on first access using whatever subjectId holds at that moment; if it were touched
     * before init sets the id, it would capture null.
     */
    private val mAdapter by lazy {
        TopicListAdapter(subjectId)
    }

    var subjectId: String? = null

    companion object {
        fun create(subjectId: String): TopicListFragment {
            return TopicListFragment().apply {
                // The key "id" must match the one init reads back.
                arguments = bundleOf("id" to subjectId)
            }
        }
    }

    override fun lazyInit() {
        // The refresh callback restarts paging in the view model, and showLoading covers the list
        // until a state event arrives.
        binding.stateLayout.onRefresh {
            viewModel.refresh()
        }.showLoading()

        viewModel.emptyLiveData.observe(this) {
            binding.stateLayout.showEmpty()
        }

        viewModel.errorLiveData.observe(this) {
            binding.stateLayout.showError()
        }

        // Fires after both a refresh and a load more, so both indicators are closed before the
        // callback stored by finishAction runs.
        viewModel.refreshCompleteLiveData.observe(this) {
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            finishRefreshAction?.invoke()
        }

        // Only true locks the footer; false leaves it unchanged, and refreshList clears the lock.
        viewModel.loadMoreWithNoMoreDataLiveData.observe(this) {
            if (it) {
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            }
        }

        viewModel.result.observe(this) { data ->
            binding.stateLayout.showContent()
            // A missing page is treated as the first page
            if ((data.contentPageList?.current ?: 1) == 1) {
                // Null records become an empty list; an empty first page switches to the empty
                // state even though showContent ran just before.
                val list = data.contentPageList?.records?.toMutableList() ?: mutableListOf()
                if (list.isEmpty()) {
                    binding.stateLayout.showEmpty()
                }
                mAdapter.setList(list)
            } else {
                // For example, page 3 with 10 records adds those 10 after the rows already shown.
                mAdapter.addData(
                    data.contentPageList?.records?.toMutableList() ?: mutableListOf<TopicPageModel.Record>()
                )
            }
        }
    }

    override fun init() {
        // A missing argument gives null, and that null is passed on to the view model's subjectId.
        subjectId = arguments?.getString("id")
        viewModel.subjectId = subjectId
        binding.refreshLayout.setOnLoadMoreListener {
            viewModel.loadMore()
        }

        binding.recycleView.apply {
            // A private pool that keeps up to 20 recycled views of view type 0.
            setRecycledViewPool(RecyclerView.RecycledViewPool().apply {
                setMaxRecycledViews(0, 20)
            })
            layoutManager = LinearLayoutManager(requireContext())
            adapter = mAdapter
        }

        mAdapter.setOnItemClickListener { adapter, view, position ->
            (adapter.getItemOrNull(position) as? TopicPageModel.Record)?.let {
                startDetails(
                    jumpType = "2",
                    jumpContentType = it.contentType,
                    jumpId = it.contentId,
                    columnId = subjectId,
                    jumpTitle = it.contentTitle
                )
            }
        }
    }

    fun refreshList(){
        // Clears the no-more-data lock first so load more works again after the reload.
        binding.refreshLayout.resetNoMoreData()
        viewModel.refresh()
    }

    /**
     * Holds only the last action given to finishAction, and stays null until one is set.
     */
    private var finishRefreshAction: (() -> Unit)? = null

    fun finishAction(action: () -> Unit) {
        finishRefreshAction = action
    }
}
