/*
 * Shows a topic page with a bold title, a horizontal strip of child topics and a vertical, paged
 * content list, where tapping an item opens its details screen. create stores a TopicPageModel in
 * the arguments, and init reads it back, passes its subject id to TopicViewModel, wires the
 * buttons and both lists, fills them, then attaches refresh and load-more. Later results from the
 * view model replace the model when they are page 1, or are appended to the content list.
 * topicModel is the state that setData, sharing and the click handlers all read.
 */
package com.welmenia.media.news.ui.fragment.topic

import android.graphics.Typeface
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welmenia.media.base.BaseFragment
import com.welmenia.media.coroutines.onClick
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.news.R
import com.welmenia.media.news.databinding.NewsFragmentTopicOldWithoutImageBinding
import com.welmenia.media.news.model.TopicPageModel
import com.welmenia.media.news.ui.adapter.TopicChildScrollAdapter
import com.welmenia.media.news.ui.adapter.TopicListAdapter
import com.welmenia.media.news.viewmodels.TopicViewModel
import com.welmenia.media.style.common.startDetails
import com.welmenia.media.style.extensions.divider
import com.welmenia.media.style.share.ShareModel
import com.welmenia.media.style.share.shareContent
import com.welmenia.media.extensions.viewBinding

class TopicOldTopicWithoutImageFragment : BaseFragment(R.layout.news_fragment_topic_old_without_image) {
    companion object {
        /**
         * The model must be Parcelable, since init reads it back with getParcelable under the same
         * "model" key.
         */
        fun create(model: TopicPageModel) =
                TopicOldTopicWithoutImageFragment().apply { arguments = bundleOf("model" to model) }
    }

    private val binding by viewBinding<NewsFragmentTopicOldWithoutImageBinding>()

    private val viewModel by viewModels<TopicViewModel>()

    var topicModel: TopicPageModel? = null

    private val childAdapter by lazy { TopicChildScrollAdapter() }
    /**
     * The adapter is built on first access, which is its attachment in init after topicModel is
     * set, so it receives the argument's subject id and not null.
     */
    private val mAdapter by lazy { TopicListAdapter(topicModel?.subjectId) }

    override fun init() {
        binding.stateLayout.showLoading()
        // With no argument, topicModel stays null, the view model gets a null subject id and
        // setData shows the empty state.
        topicModel = arguments?.getParcelable("model")

        viewModel.subjectId = topicModel?.subjectId
        viewModel.pageAdd()

        showTitleBarLightCompat(binding.customTitleBar)

        binding.blankBack.onClick { requireActivity().finish() }
        binding.blankShare.throttleClick { share() }

        binding.rec.apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            adapter = childAdapter
            divider {
                setDivider(7, true)
                endVisible = true
            }
        }
        childAdapter.setOnItemClickListener { _, _, position ->
            childAdapter.getItemOrNull(position)?.apply { startDetails("2", "15", subjectId, null, title, subjectId, batchCode = batchCode) }
        }

        binding.customBottomView.apply {
            // A fresh pool that keeps up to 20 recycled views of view type 0 for this list alone.
            setRecycledViewPool(RecyclerView.RecycledViewPool().apply { this.setMaxRecycledViews(0, 20) })
            layoutManager = LinearLayoutManager(requireContext())
            adapter = mAdapter
        }
        mAdapter.setOnItemClickListener { _, _, position ->
            mAdapter.getItemOrNull(position)?.apply {
                startDetails("2", contentType, contentId, null, contentTitle, topicModel?.subjectId)
            }
        }

        setData()

        refreshOrLoadMore()
    }

    private fun setData() {
        binding.topTitle.apply {
            text = topicModel?.title
            setTypeface(typeface, Typeface.BOLD)
        }

        childAdapter.setList(topicModel?.childSubjectList)

        mAdapter.setList(topicModel?.contentPageList?.records)

        // Empty shows only when both lists are null or empty; one child topic with no records
        // still shows content.
        if (topicModel?.childSubjectList.isNullOrEmpty() && topicModel?.contentPageList?.records.isNullOrEmpty())
            binding.stateLayout.showEmpty()
        else
            binding.stateLayout.showContent()
    }

    private fun refreshOrLoadMore() {
        binding.refreshLayout.apply {
            setOnRefreshListener { viewModel.refresh() }
            setOnLoadMoreListener { viewModel.loadMore() }
        }

        // One completion signal stops both the refresh and the load-more indicators, whichever of
        // them was running.
        viewModel.refreshCompleteLiveData.observe(viewLifecycleOwner) {
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
        }
        // Only a true value closes the footer, and a false value leaves load-more enabled.
        viewModel.loadMoreWithNoMoreDataLiveData.observe(viewLifecycleOwner) {
            if (it) binding.refreshLayout.finishLoadMoreWithNoMoreData()
        }

        // Observed with viewLifecycleOwner, like the two observers above.
        viewModel.result.observe(viewLifecycleOwner) {
            // A result for page 1, whether from a refresh or the first load, replaces topicModel,
            // so the title, child strip and content list are all rebuilt from it.
            if (it.contentPageList?.current == 1) {
                topicModel = it
                setData()

                if (topicModel?.childSubjectList.isNullOrEmpty() && topicModel?.contentPageList?.records.isNullOrEmpty())
                    binding.stateLayout.showEmpty()
                else
                    binding.stateLayout.showContent()
            } else {
                // For a later page with null records, an empty list is appended, so the existing
                // items stay.
                mAdapter.addData(it.contentPageList?.records?.toMutableList() ?: emptyList())
            }
        }
    }

    private fun share() {
        // Every share field comes from the latest topicModel, so after a refresh it reflects the
        // reloaded page, and null fields pass through as null.
        shareContent(requireContext(), topicModel?.subjectId,
                15,
                ShareModel(topicModel?.shareUrl, topicModel?.shareTitle, topicModel?.shareImageUrl, topicModel?.shareDescription),
                { _, _ ->
                })
    }
}
