/*
 * Shows a topic page with a header image, a title and a paged list of records fetched through
 * TopicViewModel, with pull-to-refresh and load-more. init reads the TopicPageModel from the
 * fragment arguments, lays out the collapsing header, wires the refresh layout to the view model's
 * refresh and loadMore, and observes its LiveData to switch between the empty, error and content
 * states. onResult treats page 1, or a response with no page number, as a fresh load that sets the
 * title, header image and share handlers and replaces the list. Any later page is appended. A
 * scroll mediator swaps between two pairs of back and share buttons as the header collapses.
 */
package com.welmenia.media.news.ui.fragment.topic

import android.graphics.Color
import android.graphics.Typeface
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.ScreenUtils
import com.welmenia.media.base.BaseFragment
import com.welmenia.media.coroutines.onClick
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.extensions.setSystemPadding
import com.welmenia.media.factory.imageloader.loadImage
import com.welmenia.media.news.R
import com.welmenia.media.news.databinding.NewsFragmentTopicNoTabBinding
import com.welmenia.media.news.model.TopicPageModel
import com.welmenia.media.news.ui.adapter.TopicAdapter
import com.welmenia.media.news.viewmodels.TopicViewModel
import com.welmenia.media.style.common.ContentType
import com.welmenia.media.style.common.startDetails
import com.welmenia.media.style.extensions.firstAndRetry
import com.welmenia.media.style.share.ShareModel
import com.welmenia.media.style.share.shareContent
import com.welmenia.media.utils.RefreshLayoutMediator
import com.welmenia.media.extensions.viewBinding

class TopicNoTabFragment : BaseFragment(R.layout.news_fragment_topic_no_tab) {

    private val binding by viewBinding { NewsFragmentTopicNoTabBinding.bind(it) }

    private val viewModel: TopicViewModel by viewModels()

    private lateinit var mAdapter: TopicAdapter

    internal var topicModel: TopicPageModel? = null

    companion object {
        /**
         * The model is stored under the key "model", which init reads back. A fragment built
         * without this leaves topicModel null, so the adapter, the view model and the item clicks
         * all get a null subjectId.
         */
        fun create(model: TopicPageModel): TopicNoTabFragment =
            TopicNoTabFragment().apply {
                arguments = bundleOf("model" to model)
            }
    }

    override fun init() {
        // This has to run before the adapter is built and before viewModel.subjectId is set below,
        // because both read topicModel.
        topicModel = arguments?.getParcelable("model")
        initView()

        binding.toolbar.setSystemPadding()
        binding.titleView.setTypeface(binding.titleView.typeface, Typeface.BOLD)
        binding.titleBarView.setTypeface(binding.titleBarView.typeface, Typeface.BOLD)
        binding.flBack.onClick {
            requireActivity().finish()
        }
        binding.ivBack.onClick {
            requireActivity().finish()
        }

        binding.refreshLayout.setPrimaryColorsId(android.R.color.transparent, android.R.color.white)
        binding.refreshLayout.setOnRefreshListener { viewModel.refresh() }
        binding.refreshLayout.setOnLoadMoreListener { viewModel.loadMore() }

        // adapter
        mAdapter = TopicAdapter(topicModel?.subjectId)
        binding.recyclerView.adapter = mAdapter

        // The block passed to firstAndRetry calls refresh, so subjectId is assigned first so that
        // the request carries it.
        viewModel.subjectId = topicModel?.subjectId
        binding.stateLayout.firstAndRetry {
            viewModel.refresh()
        }

        viewModel.emptyLiveData.observe(this) {
            onEmpty()
        }

        viewModel.errorLiveData.observe(this) {
            onError()
        }

        viewModel.refreshCompleteLiveData.observe(this) {
            onRefreshComplete()
        }

        // Only a true value marks the end of the list. A false value leaves the load-more footer
        // as it is.
        viewModel.loadMoreWithNoMoreDataLiveData.observe(this) {
            onLoadMoreWithNoMoreData(it)
        }

        viewModel.result.observe(this) {
            onResult(it)
        }

        // The item click passes the topic's subjectId as columnId, not an id from the clicked
        // record.
        mAdapter.setOnItemClickListener { _, _, position ->
            mAdapter.getItemOrNull(position)?.let { record ->
                startDetails(
                    jumpType = "2",
                    jumpContentType = record.contentType,
                    jumpId = record.contentId,
                    jumpTitle = record.contentTitle,
                    columnId = topicModel?.subjectId
                )
            }
        }
    }

    private fun onEmpty() {
        binding.stateLayout.showEmpty()
        showTitleBarTransparentCompat(null, true)
    }

    private fun onError() {
        binding.stateLayout.showError()
        showTitleBarTransparentCompat(null, true)
    }

    private fun onRefreshComplete() {
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.finishLoadMore()
    }

    private fun onLoadMoreWithNoMoreData(noMoreData: Boolean) {
        if (noMoreData) {
            binding.refreshLayout.finishLoadMoreWithNoMoreData()
        }
    }

    private fun onResult(model: TopicPageModel) {
        binding.stateLayout.showContent()
        // A missing current counts as page 1. For example, current = 1 or null replaces the list
        // through setList, while current = 3 appends through addData.
        if ((model.contentPageList?.current ?: 1) == 1) {
            binding.titleView.text = model.title
            binding.titleBarView.text = model.title

            setTopMargin()

            if (!model.image.isNullOrEmpty()) {
                binding.ivHeader.loadImage(
                    model.image,
                    placeholderId = R.mipmap.pic_placeholder_16_9,
                    errorId = R.mipmap.pic_placeholder_16_9
                )

            } else {
                binding.ivHeader.loadImage(R.mipmap.pic_subject_bg)
            }

            // The share buttons get their handlers only once a first page has arrived, so they do
            // nothing before that.
            binding.flShare.throttleClick { share() }
            binding.ivShare.throttleClick { share() }

            // When records is null, an empty list is used, which clears the adapter instead of
            // keeping the old rows.
            val list = model.contentPageList?.records?.toMutableList() ?: mutableListOf()
            mAdapter.setList(list)

        } else {
            val list = model.contentPageList?.records?.toMutableList() ?: mutableListOf()
            mAdapter.addData(list)
        }
    }

    private fun initView() {
        showTitleBarTransparentCompat(null)
        coordinateEvent()
    }

    /**
     * post defers the work until collapse has been measured, so its height is known. For example,
     * a screen width of 1080 gives 1080*9/16 = 607 by integer division. With a collapse height of
     * 120, topMargin becomes 487, which lines collapse's bottom edge up with the bottom of the
     * 16:9 header area.
     */
    private fun setTopMargin() {
        binding.collapse.post {
            (binding.collapse.layoutParams as ViewGroup.MarginLayoutParams).apply {
                topMargin = ScreenUtils.getScreenWidth() * 9 / 16 - binding.collapse.height
                binding.collapse.layoutParams = this
            }
        }
    }

    private fun coordinateEvent() {
        (binding.collapse.layoutParams as ViewGroup.MarginLayoutParams).apply {
            // Before measurement, the margin is the full 16:9 header height. setTopMargin corrects
            // it once the first page arrives.
            topMargin = ScreenUtils.getScreenWidth() * 9 / 16
            binding.collapse.layoutParams = this
        }

        RefreshLayoutMediator(
            binding.refreshLayout,
            binding.scrollView,
            binding.ivHeader,
            binding.toolbar,
            binding.buttonBarLayout,
        ).topicStretching(true) { state ->
            if (state) {
                showTitleBarTransparentCompat(null, true)
                binding.ivBack.isVisible = true
                binding.ivShare.isVisible = true
                binding.flShare.isInvisible = true
                binding.flBack.isInvisible = true
            } else {
                showTitleBarTransparentCompat(null)
                binding.ivBack.isInvisible = true
                binding.ivShare.isInvisible = true
                binding.flShare.isVisible = true
                binding.flBack.isVisible = true
            }
        }
        // The button bar and toolbar start fully transparent, which leaves the header image
        // uncovered at the top.
        binding.buttonBarLayout.alpha = 0f
        binding.toolbar.setBackgroundColor(Color.TRANSPARENT)
    }

    internal fun share() {
        // The share data comes from the argument model, not from the loaded result. The completion
        // block is empty, so nothing happens after sharing.
        shareContent(requireActivity(), contentId = topicModel?.subjectId,
            contentType = ContentType.CONTEXT_TYPE_TOPIC,
            shareData = ShareModel(
                shareUrl = topicModel?.shareUrl,
                shareTitle = topicModel?.shareTitle,
                shareImageUrl = topicModel?.shareImageUrl,
                shareDescription = topicModel?.shareDescription
            ),
            block = { _, _ -> })
    }
}
