/*
 * Search results page for one keyword. The keyword arrives in the arguments bundle built by
 * create, and all setup waits for lazyInit. The view-model is scoped to this fragment through the
 * owner and store producers. Its LiveData drives the state layout, the refresh layout and a paged
 * SearchAllAdapter. Pull-to-refresh and load-more call into the view-model, and each result page
 * either replaces or extends the list.
 */
package com.welmenia.media.news.ui.fragment

import androidx.core.os.bundleOf
import androidx.fragment.app.createViewModelLazy
import androidx.recyclerview.widget.LinearLayoutManager
import com.welmenia.media.base.BaseLazyFragment
import com.welmenia.media.news.R
import com.welmenia.media.news.databinding.NewsFragmentSearchBinding
import com.welmenia.media.news.ui.adapter.SearchAllAdapter
import com.welmenia.media.news.viewmodels.SearchAllViewModel

class SearchAllFragment : BaseLazyFragment(R.layout.news_fragment_search) {

    private val binding : NewsFragmentSearchBinding by SearchAllBindingProperty(this)
    /**
     * A null factoryProducer means the default factory is used. The store comes from this
     * fragment, so the view-model lives as long as the fragment does.
     */
    private val viewModel: SearchAllViewModel by createViewModelLazy(
        SearchAllViewModel::class,
        SearchAllViewModelStoreProducer(SearchAllViewModelOwnerProducer(this)),
        factoryProducer = null
    )

    /**
     * Stays null until lazyInit runs.
     */
    private var adapter: SearchAllAdapter? = null

    override fun init() {
    }

    override fun lazyInit() {
        // Missing arguments or a missing key fall back to an empty keyword.
        val keyword = arguments?.getString(KEYWORD)?:""
        // The keyword reaches the view-model before any load call below can run.
        viewModel.setContent(keyword)
        binding.stateLayout.onRefresh {
            viewModel.initialize()
        }.showLoading()

        binding.refreshLayout.setOnRefreshListener {
            viewModel.refresh()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            viewModel.loadMore()
        }
        viewModel.loadMoreEnableLiveData.observe(viewLifecycleOwner){enable->
            binding.refreshLayout.setEnableLoadMore(enable)
        }
        viewModel.emptyLiveData.observe(viewLifecycleOwner){
            binding.stateLayout.showEmpty()
        }
        viewModel.errorLiveData.observe(viewLifecycleOwner){
            binding.stateLayout.showError()
        }
        // One completion signal stops both the refresh and load-more indicators, whichever one was
        // running.
        viewModel.refreshCompleteLiveData.observe(viewLifecycleOwner){
            binding.refreshLayout.apply {
                finishRefresh()
                finishLoadMore()
            }
        }

        // The adapter is attached before newsLiveData is observed, because LiveData delivers an
        // already-set value to a new observer once it is started.
        adapter = SearchAllAdapter(keyword, lifecycle)
        binding.recycleView.layoutManager = LinearLayoutManager(requireContext())
        binding.recycleView.adapter = adapter
        viewModel.newsLiveData.observe(viewLifecycleOwner){
            binding.stateLayout.showContent()
            // Page 0, as after a refresh, replaces the list. Any other page, such as page 2,
            // appends, and a null list appends nothing.
            if (it.currentPage == 0) {
                adapter?.setList(it.list)
            } else {
                adapter?.addData(it.list ?: emptyList())
            }
        }
    }

    companion object {
        private const val KEYWORD = "keyword"

        /**
         * Stores content under KEYWORD, which lazyInit reads back.
         */
        fun create(content:String): SearchAllFragment {
            return SearchAllFragment().apply {
                arguments = bundleOf(
                    KEYWORD to content
                )
            }
        }
    }
}
