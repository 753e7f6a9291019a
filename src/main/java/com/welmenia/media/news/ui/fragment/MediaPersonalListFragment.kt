/*
 * Shows a paged list of media records for the id passed in the fragment arguments. lazyInit does
 * the setup: it reads the id, lets the state layout trigger the first load, wires the recycler
 * view with load-more, and subscribes to like events. Each page arrives as a flow from the view
 * model. The view model's currentPage counter decides whether a result replaces or extends the
 * list, and it moves on only after a page is collected. Like events update matching records in
 * place and rebind only those rows with a payload.
 */
package com.welmenia.media.news.ui.fragment

import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.welmenia.media.base.BaseLazyFragment
import com.welmenia.media.extensions.runOnUIThread
import com.welmenia.media.extensions.setPayloadData
import com.welmenia.media.extensions.toast
import com.welmenia.media.extensions.viewBinding
import com.welmenia.media.news.databinding.NewsFragmentMediaPersonalListBinding
import com.welmenia.media.news.model.MediaInfoPageModel
import com.welmenia.media.news.ui.adapter.MediaListAdapter
import com.welmenia.media.news.viewmodels.MediaPersonalListViewModel
import com.welmenia.media.style.common.startDetails
import com.welmenia.media.style.extensions.autoPlay
import com.welmenia.media.style.extensions.firstAndRetry
import com.welmenia.media.style.model.EventBean
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class MediaPersonalListFragment :
    BaseLazyFragment(com.welmenia.media.news.R.layout.news_fragment_media_personal_list) {

    private val binding by viewBinding<NewsFragmentMediaPersonalListBinding>()
    /**
     * Set in lazyInit from the "key" argument and reused by every later load-more request.
     */
    private var id: String? = null

    /**
     * Lazy because requireActivity only works once the fragment is attached; the first access
     * comes from initRecycleView.
     */
    private val mAdapter : MediaListAdapter by lazy {
        MediaListAdapter(requireActivity(),lifecycle,needItemTop = true,showBottomTime = true)
    }
    private var mLinearLayoutManager: LinearLayoutManager? = null
    private val viewModel: MediaPersonalListViewModel by viewModels()




    override fun init() {

    }



    override fun lazyInit() {
        // Reads the same "key" that create writes.
        id = arguments?.getString("key")
        // With no id there is nothing to load, so the block goes straight to the error state
        // through runOnUIThread with 500.
        binding.stateLayout.firstAndRetry {
            id?.let {
                getGroupList(it)
            } ?: runOnUIThread(500){
                binding.stateLayout.showError()
            }
        }
        initRecycleView()
        //详情跳转
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItemOrNull(position) as MediaInfoPageModel.Record?
            startDetails("2",item?.type,item?.id,jumpTitle = item?.title)
        }
        //监听点赞
        notifyInteractChanged()

    }


    private fun getGroupList(id: String) {
        lifecycleScope.launch {
            viewModel.getGroupList(id)
                .catch {
                    // On the first page a failure replaces the whole view with the error state;
                    // later pages keep the shown list, toast the message and end the load-more.
                    if (viewModel.currentPage > 1) {
                        toast(it.message)
                        binding.refreshLayout.finishLoadMore()
                    } else binding.stateLayout.showError()
                }.collect {
                    // For example, with pages = 3 the third page sets currentPage to 3 here, so
                    // load-more is closed with no more data.
                    if (viewModel.currentPage >= it.pages) {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    } else {
                        binding.refreshLayout.finishLoadMore()
                    }
                    // currentPage is still the page just fetched, so page 1 replaces the list and
                    // decides between the empty and content states, while later pages only append.
                    if (viewModel.currentPage > 1) {
                        mAdapter.addData(it.records ?: emptyList())
                    } else {
                        mAdapter.setList(it.records)
                        if (it.records.isNullOrEmpty()) {
                            binding.stateLayout.showEmpty()
                        } else {
                            binding.stateLayout.showContent()
                        }
                    }
                    // Advanced only after a successful page, so a failed load-more retries the
                    // same page.
                    viewModel.currentPage++
                }
        }

    }
    private fun initRecycleView() {

        binding.refreshLayout.setOnLoadMoreListener {
            getGroupList(id ?: "")
        }

        // 复用池
        val pool = RecyclerView.RecycledViewPool()
        // Caps view type 0 at 20 recycled holders in a pool used only by this list.
        pool.setMaxRecycledViews(0, 20);
        binding.recycleView.setRecycledViewPool(pool)
        mLinearLayoutManager = LinearLayoutManager(requireContext())
        binding.recycleView.layoutManager = mLinearLayoutManager
        binding.recycleView.adapter = mAdapter
        binding.recycleView.autoPlay()

    }

    private fun notifyInteractChanged(){
        // Observed with the fragment as lifecycle owner, so updates arrive only while the
        // fragment's lifecycle is active.
        LiveEventBus.get("like_done", EventBean::class.java).observe(this) {
            val old = mAdapter.data.firstOrNull { old ->
                old.id == it.contentId
            }
            val index = mAdapter.getItemPosition(old)
            // Records not shown here are ignored; for a match, only its like fields change and the
            // "payload_interact" payload lets the adapter rebind that row partially instead of
            // fully.
            if (old!=null){
                old.isLike = it.isLike
                old.likeCount = it.likeCount
                mAdapter.setPayloadData(index, old, "payload_interact")
            }
        }

    }


    companion object{
        /**
         * A null id is stored as is, and lazyInit then shows the error state.
         */
        fun create(id:String?):MediaPersonalListFragment{
            return MediaPersonalListFragment().apply {
                arguments = bundleOf("key" to id)
            }
        }
    }

}
