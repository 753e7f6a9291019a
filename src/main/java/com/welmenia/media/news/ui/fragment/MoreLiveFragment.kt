/*
 * Shows live items in a two-column grid that pages in from MoreLiveViewModel, with pull-to-refresh
 * and load-more, and opens a detail screen when an item is tapped. Gestures are forwarded to the
 * view model, and the fragment reacts to its LiveData: error and empty switch the state layout,
 * refresh-complete stops the spinners, and each record page either replaces or extends the adapter
 * data. The create function stores liveId and groupId as arguments under fixed keys.
 */
package com.welmenia.media.news.ui.fragment

import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.welmenia.media.base.BaseFragment
import com.welmenia.media.extensions.dp2px
import com.welmenia.media.extensions.viewBinding
import com.welmenia.media.news.R
import com.welmenia.media.news.databinding.NewsFragmentCommonRecycleviewBinding
import com.welmenia.media.news.ui.adapter.MoreLiveAdapter
import com.welmenia.media.news.viewmodels.MoreLiveViewModel
import com.welmenia.media.provider.news.startGraphicLiveDetail
import com.welmenia.media.provider.news.startLiveDetail
import com.welmenia.media.style.common.ContentType
import com.welmenia.media.widget.decoration.SpaceItemDecoration

class MoreLiveFragment : BaseFragment(R.layout.news_fragment_common_recycleview) {

    companion object {
        private const val LIVE_ID = "liveId"
        private const val GROUP_ID = "groupId"
        /**
         * Either id may be null, and bundleOf stores the null under its key.
         */
        fun create(liveId: String?, groupId: String?): MoreLiveFragment {
            val liveFragment = MoreLiveFragment()
            liveFragment.arguments = bundleOf(LIVE_ID to liveId, GROUP_ID to groupId)
            return liveFragment
        }
    }

    private val binding by viewBinding<NewsFragmentCommonRecycleviewBinding>()
    private val viewModel by viewModels<MoreLiveViewModel>()
    private val mAdapter by lazy { MoreLiveAdapter() }
    override fun init() {
        // showLoading is called right after the retry callback is registered, so loading stays
        // visible until the first error, empty or record emission.
        binding.stateLayout.onRefresh {
            viewModel.refresh()
        }.showLoading()

        binding.refreshLayout.setOnRefreshListener {
            viewModel.refresh()
            // Re-enables paging, because the record observer turns load-more off once the last
            // page arrives.
            binding.refreshLayout.setEnableLoadMore(true)
        }

        binding.refreshLayout.setOnLoadMoreListener {
            viewModel.loadMore()
        }

        viewModel.errorLiveData.observe(this) {
            binding.stateLayout.showError()
        }

        viewModel.emptyLiveData.observe(this){
            binding.stateLayout.showEmpty()
        }

        // One signal serves both gestures, so both spinners are finished together.
        viewModel.refreshCompleteLiveData.observe(this) {
            binding.refreshLayout.finishLoadMore()
            binding.refreshLayout.finishRefresh()
        }

        // Both spacings are converted from dp and truncated to whole pixels before the two-span
        // decoration is built.
        binding.recycleView.addItemDecoration(20f.dp2px().toInt().let { SpaceItemDecoration(2, 7f.dp2px().toInt(), it, false) })
        binding.recycleView.layoutManager = GridLayoutManager(requireContext(),2)
        binding.recycleView.adapter = mAdapter
        viewModel.recordLiveData.observe(this) {
            binding.stateLayout.showContent()
            // Page 1 replaces the list, for example after a refresh. Later pages are appended, and
            // null records append nothing.
            if (it.current == 1) mAdapter.setList(it.records) else mAdapter.addData(it.records.orEmpty())
            // When current equals pages, for example page 3 of 3, load-more stays off until the
            // next pull-to-refresh.
            if(it.current == it.pages) binding.refreshLayout.setEnableLoadMore(false)
        }

        mAdapter.setOnItemClickListener { _, _, position ->
            mAdapter.getItemOrNull(position)?.let {
                // isGraphic picks between the graphic and the regular live detail screen. Both
                // receive the same title, id and live content type.
                if (it.isGraphic){
                    startGraphicLiveDetail {
                        this.withString("jumpTitle",it.title)
                        this.withString("jumpId",it.id)
                        this.withInt("contentType",ContentType.CONTEXT_TYPE_LIVE)
                    }
                }else{
                    startLiveDetail {
                        this.withString("jumpTitle",it.title)
                        this.withString("jumpId",it.id)
                        this.withInt("contentType",ContentType.CONTEXT_TYPE_LIVE)
                    }
                }
            }
        }
    }
}
