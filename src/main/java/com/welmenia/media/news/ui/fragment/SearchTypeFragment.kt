/*
 * Shows one category of search results in a paginated grid with pull-to-refresh and load-more. The
 * create method puts a type code and a query into the arguments. lazyInit reads them back, passes
 * them to SearchViewModel, and connects the refresh and load-more gestures to it. It then observes
 * the view model's LiveData to switch the state layout between loading, empty, error and content.
 * For each result page, the list that matches the type code is taken from SearchModel and either
 * replaces the adapter data or is appended to it.
 */
package com.welmenia.media.news.ui.fragment

import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.welmenia.media.base.BaseLazyFragment
import com.welmenia.media.news.R
import com.welmenia.media.news.databinding.NewsFragmentSearchBinding
import com.welmenia.media.news.model.SearchModel
import com.welmenia.media.news.ui.adapter.SearchAdapter
import com.welmenia.media.news.viewmodels.SearchViewModel

class SearchTypeFragment : BaseLazyFragment(R.layout.news_fragment_search) {

    companion object {
        fun create(type: Int, content: String): SearchTypeFragment {
            return SearchTypeFragment().apply {
                arguments = bundleOf("type" to type, "content" to content)
            }
        }
    }

    /**
     * The binding is read from a tag on the current view, so it can only be used once the view
     * exists, because requireView throws before that.
     */
    private val binding: NewsFragmentSearchBinding by FragmentBindingDelegate()

    private val viewModel by viewModels<SearchViewModel>()

    private var adapter: SearchAdapter? = null

    /**
     * The default of 1 selects newsList in getListByType when no type argument was given.
     */
    private var type = 1

    override fun lazyInit() {
        type = arguments?.getInt("type") ?: 1
        val content = arguments?.getString("content") ?: ""

        viewModel.setType(type)
        viewModel.setContent(content)

        // Load-more is enabled again before each refresh because loadMoreEnableLiveData may have
        // turned it off after the last page.
        binding.stateLayout.onRefresh {
            binding.refreshLayout.setEnableLoadMore(true)
            viewModel.refresh()
        }.showLoading()
        binding.refreshLayout.run {
            setOnRefreshListener {
                binding.refreshLayout.setEnableLoadMore(true)
                viewModel.refresh()
            }
            setOnLoadMoreListener {
                viewModel.loadMore()
            }
        }
        viewModel.emptyLiveData.observe(viewLifecycleOwner) {
            binding.stateLayout.showEmpty()
        }
        viewModel.errorLiveData.observe(viewLifecycleOwner) {
            binding.stateLayout.showError()
        }
        viewModel.refreshCompleteLiveData.observe(viewLifecycleOwner) {
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
        }
        viewModel.loadMoreEnableLiveData.observe(viewLifecycleOwner) {
            binding.refreshLayout.setEnableLoadMore(it)
        }

        adapter = SearchAdapter(content, lifecycle)
        // The grid has 4 columns; below, types 20 and 22 give each item span 1, so four fit per
        // row, while every other type spans the full row.
        binding.recycleView.layoutManager = GridLayoutManager(requireContext(), 4)
        binding.recycleView.adapter = adapter
        viewModel.newsLiveData.observe(viewLifecycleOwner) {
            binding.stateLayout.showContent()
            adapter?.setGridSpanSizeLookup { _, _, _ ->
                val type = type
                if (type == 20 || type == 22) {
                    return@setGridSpanSizeLookup 1
                }
                return@setGridSpanSizeLookup 4
            }
            // A current of 0 marks the first page, which replaces the list; later pages are
            // appended, with a null list treated as empty.
            if (it.current == 0) {
                adapter?.setList(getListByType(type, it))
            } else {
                adapter?.addData(getListByType(type, it) ?: emptyList())
            }
        }
    }

    /**
     * Unlisted codes such as 6 give an empty list, while a listed code returns the model's list
     * for it, which may be null.
     */
    private fun getListByType(type: Int, searchModel: SearchModel): List<Any>? {
        return when (type) {
            1 -> searchModel.newsList
            2 -> searchModel.videoList
            3 -> searchModel.liveList
            4 -> searchModel.questionList
            5 -> searchModel.revelationList
            9 -> searchModel.advertisementList
            15 -> searchModel.subjectList
            20 -> searchModel.serviceList
            22 -> searchModel.groupList
            else -> emptyList()
        }
    }

    override fun init() {

    }
}
