/*
 * Shows a topic page as a list with pull-to-refresh and paging, fed by TopicViewModel. The host
 * builds the fragment through create. create stores a TopicPageModel that init reads back, and
 * init passes its subjectId to the adapter and the view model. The view model's LiveData streams
 * switch the state layout between content, empty and error, end the refresh indicators, and fill
 * the adapter page by page. Scrolling fades a compact title bar in or out.
 */
package com.welmenia.media.news.ui.fragment.topic

import android.graphics.Typeface
import androidx.core.os.bundleOf
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import com.welmenia.media.base.BaseFragment
import com.welmenia.media.coroutines.onClick
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.extensions.viewBinding
import com.welmenia.media.news.R
import com.welmenia.media.news.databinding.NewsFragmentTopicNoTabWithoutImageBinding
import com.welmenia.media.news.model.TopicPageModel
import com.welmenia.media.news.ui.adapter.TopicAdapter
import com.welmenia.media.news.viewmodels.TopicViewModel
import com.welmenia.media.style.common.startDetails
import com.welmenia.media.style.extensions.firstAndRetry
import com.welmenia.media.style.share.ShareModel
import com.welmenia.media.style.share.shareContent

class TopicNoTabWithoutImageFragment : BaseFragment(R.layout.news_fragment_topic_no_tab_without_image) {

    companion object {
        /**
         * The "model" key must match the one read in init, or topicModel stays null.
         */
        fun create(model: TopicPageModel): TopicNoTabWithoutImageFragment {
            val fragment = TopicNoTabWithoutImageFragment()
            fragment.arguments = bundleOf(Pair("model", model))
            return fragment
        }
    }

    private val binding by viewBinding<NewsFragmentTopicNoTabWithoutImageBinding>()

    private val viewModel: TopicViewModel by viewModels()

    internal var topicModel: TopicPageModel? = null

    private lateinit var mAdapter: TopicAdapter

    override fun init() {
        // Read first because the adapter, the view model and share all take values from this
        // model; a missing argument leaves them null.
        topicModel = arguments?.getParcelable("model")
        showTitleBarLightCompat(binding.titleLayout)
        coordinateEvent()

        binding.titleBarView.setTypeface(binding.titleBarView.typeface, Typeface.BOLD)
        binding.titleView.setTypeface(binding.titleView.typeface, Typeface.BOLD)
        binding.back.onClick {
            requireActivity().finish()
        }
        // Starts hidden; the scroll listener in coordinateEvent fades it in later.
        binding.buttonBarLayout.alpha = 0f

        binding.refreshLayout.setPrimaryColorsId(android.R.color.transparent, android.R.color.white)
        binding.refreshLayout.setOnRefreshListener {
            viewModel.refresh()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            viewModel.loadMore()
        }

        mAdapter = TopicAdapter(topicModel?.subjectId)
        binding.recyclerView.adapter = mAdapter

        // Set before the retry hook below is installed, so any refresh it starts queries this
        // subject.
        viewModel.subjectId = topicModel?.subjectId

        binding.stateLayout.firstAndRetry {
            viewModel.refresh()
        }

        viewModel.emptyLiveData.observe(this) {
            binding.stateLayout.showEmpty()
            showTitleBarTransparentCompat(null, true)
        }

        viewModel.errorLiveData.observe(this) {
            binding.stateLayout.showError()
            showTitleBarTransparentCompat(null, true)
        }

        // Ends both indicators, because the same signal follows a refresh and a load-more alike.
        viewModel.refreshCompleteLiveData.observe(this) {
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
        }
        viewModel.loadMoreWithNoMoreDataLiveData.observe(this) {
            // Only true ends paging; false leaves the footer as it is.
            if (it) {
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            }
        }
        viewModel.result.observe(this) {
            binding.stateLayout.showContent()
            // A missing page number counts as page 1. Page 1 replaces the list and sets the titles
            // and the share click; a later page, for example current 2, appends its records.
            val current = it.contentPageList?.current ?: 1
            if (current == 1) {
                binding.titleView.text = it.title
                binding.titleBarView.text = it.title

                binding.ivShare.throttleClick {
                    share()
                }
                mAdapter.setList(it.contentPageList?.records?.toMutableList() ?: ArrayList())
            } else {
                mAdapter.addData(it.contentPageList?.records?.toMutableList() ?: ArrayList())
            }
        }

        mAdapter.setOnItemClickListener { _, _, position ->
            val record = mAdapter.getItemOrNull(position)
            if (record != null) {
                val contentType = record.contentType
                val contentId = record.contentId
                val contentTitle = record.contentTitle
                startDetails(
                    "2",
                    contentType,
                    contentId,
                    jumpTitle = contentTitle,
                    columnId = topicModel?.subjectId
                )
            }
        }
    }

    private fun coordinateEvent() {
        binding.scrollView.setOnScrollChangeListener { v: NestedScrollView?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
            if (scrollY > 60) {
                binding.buttonBarLayout.animate().alpha(1f).duration = 400
            } else {
                binding.buttonBarLayout.animate().alpha(0f).duration = 400
            }
        }
    }

    /**
     * Share fields come straight from topicModel, so they are null without a model; the completion
     * callback ignores its arguments.
     */
    internal fun share() {
        shareContent(requireActivity(), topicModel?.subjectId,
            15,
            ShareModel(
                topicModel?.shareUrl,
                topicModel?.shareTitle,
                topicModel?.shareImageUrl,
                topicModel?.shareDescription
            )) { _, _ -> }
    }
}
