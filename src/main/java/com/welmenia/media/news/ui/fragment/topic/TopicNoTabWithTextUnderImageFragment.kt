/*
 * Shows a topic page with a 16:9 header image above a list of content records. The fragment reads
 * a TopicPageModel from its arguments and gives its subjectId to both the adapter and the
 * TopicViewModel. It also registers viewModel.refresh with the state layout through firstAndRetry,
 * and the refresh and load-more gestures call the view model as well. Observers on the view
 * model's LiveData switch the state layout, end the refresh animations, and either replace the
 * list (page one) or append to it. A RefreshLayoutMediator links the header, scroll view and
 * toolbar, and its callback swaps between two sets of back and share buttons.
 */
package com.welmenia.media.news.ui.fragment.topic

import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels

import com.blankj.utilcode.util.ScreenUtils
import com.welmenia.media.base.BaseFragment
import com.welmenia.media.extensions.viewBinding
import com.welmenia.media.coroutines.onClick
import com.welmenia.media.extensions.dp2px
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.factory.imageloader.loadImage
import com.welmenia.media.news.R
import com.welmenia.media.news.databinding.NewsFragmentTopicNoTabWithTextUnderImageBinding
import com.welmenia.media.news.model.TopicPageModel
import com.welmenia.media.news.ui.adapter.TopicAdapter
import com.welmenia.media.news.viewmodels.TopicViewModel
import com.welmenia.media.style.common.startDetails
import com.welmenia.media.style.extensions.firstAndRetry
import com.welmenia.media.style.share.ShareModel
import com.welmenia.media.style.share.shareContent
import com.welmenia.media.utils.RefreshLayoutMediator

class TopicNoTabWithTextUnderImageFragment :
  BaseFragment(R.layout.news_fragment_topic_no_tab_with_text_under_image) {
  companion object {
    /**
     * The bundle key "model" must match the key init reads back with getParcelable, or topicModel
     * stays null.
     */
    fun create(model: TopicPageModel) = TopicNoTabWithTextUnderImageFragment().apply {
      arguments = bundleOf("model" to model)
    }
  }

  private val binding by viewBinding<NewsFragmentTopicNoTabWithTextUnderImageBinding>()
  private val viewModel by viewModels<TopicViewModel>()
  private lateinit var mAdapter: TopicAdapter
  /**
   * Null until init runs, and still null if no "model" argument was set; every later use goes
   * through ?., so subjectId and the share fields become null then.
   */
  internal var topicModel: TopicPageModel? = null

  override fun init() {
    topicModel = arguments?.getParcelable("model")
    showTitleBarLightCompat(binding.toolbar)
    coordinateEvent()
    binding.titleView.setTypeface(binding.titleView.typeface, Typeface.BOLD)
    binding.titleBarView.setTypeface(binding.titleBarView.typeface, Typeface.BOLD)
    binding.flBack.onClick { requireActivity().finish() }
    binding.ivBack.onClick { requireActivity().finish() }
    binding.refreshLayout.setPrimaryColorsId(android.R.color.transparent, android.R.color.white)
    binding.refreshLayout.setOnRefreshListener {
      viewModel.refresh()
    }
    binding.refreshLayout.setOnLoadMoreListener {
      viewModel.loadMore()
    }
    // mAdapter is lateinit, so it must be assigned here, before the result observer and the item
    // click listener use it.
    mAdapter = TopicAdapter(topicModel?.subjectId)
    binding.recyclerView.adapter = mAdapter
    viewModel.subjectId = topicModel?.subjectId
    binding.stateLayout.firstAndRetry { viewModel.refresh() }
    // Empty and error results both force the transparent title bar with the true flag, the same
    // call the mediator callback makes in its true branch.
    viewModel.emptyLiveData.observe(this) {
      binding.stateLayout.showEmpty()
      showTitleBarTransparentCompat(null, true)
    }
    viewModel.errorLiveData.observe(this) {
      binding.stateLayout.showError()
      showTitleBarTransparentCompat(null, true)
    }
    // One signal ends both the refresh and the load-more animation, because the view model reports
    // completion of either through it.
    viewModel.refreshCompleteLiveData.observe(this) {
      binding.refreshLayout.finishRefresh()
      binding.refreshLayout.finishLoadMore()
    }
    // A false value is ignored, so the footer is only locked when the view model reports that no
    // more data remains.
    viewModel.loadMoreWithNoMoreDataLiveData.observe(this) {
      if (it) binding.refreshLayout.finishLoadMoreWithNoMoreData()
    }
    viewModel.result.observe(this) { model ->
      binding.stateLayout.showContent()
      // A missing page number counts as page one, so that result sets the header, titles and share
      // handlers and replaces the list. For example, current = 2 only appends. Null records give
      // an empty list.
      if ((model.contentPageList?.current ?: 1) == 1) {
        binding.titleView.text = model.title
        binding.titleBarView.text = model.title
        if (!model.image.isNullOrEmpty()) {
          binding.ivHeader.loadImage(
            model.image,
            R.mipmap.pic_placeholder_16_9,
            R.mipmap.pic_placeholder_16_9
          )
        } else {
          binding.ivHeader.loadImage(R.mipmap.pic_subject_bg)
        }
        // The share click handlers are only reinstalled on page-one results.
        binding.flShare.throttleClick(block = TopicNoTabWithTextUnderImageFragmentInitClosure11x1(this@TopicNoTabWithTextUnderImageFragment))
        binding.ivShare.throttleClick(block = TopicNoTabWithTextUnderImageFragmentInitClosure11x2(this@TopicNoTabWithTextUnderImageFragment))
        mAdapter.setList(model.contentPageList?.records?.toMutableList() ?: mutableListOf())
      } else {
        mAdapter.addData(model.contentPageList?.records?.toMutableList() ?: mutableListOf())
      }
    }
    mAdapter.setOnItemClickListener { _, _, position ->
      //跳转详情文章页面
      mAdapter.getItemOrNull(position)?.apply {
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
    binding.ivHeader.apply {
      layoutParams = layoutParams.apply {
        // Header height is 9/16 of the screen width in integer arithmetic, e.g. 1080 × 9 / 16 =
        // 607.
        height = ScreenUtils.getScreenWidth() * 9 / 16
      }
    }
    binding.collapse.apply {
      layoutParams = (layoutParams as ViewGroup.MarginLayoutParams).apply {
        // The collapse view starts 12dp above the header's bottom edge, so it overlaps the image.
        // For example, 607 − 36 = 571 when 12dp is 36px.
        topMargin = ScreenUtils.getScreenWidth() * 9 / 16 - dp2px(12F).toInt()
      }
    }
    RefreshLayoutMediator(
      binding.refreshLayout,
      binding.scrollView,
      binding.ivHeader,
      binding.toolbar,
      binding.buttonBarLayout
    ).topicStretching(true) {
      // The two branches keep exactly one pair visible: ivBack and ivShare when the flag is true,
      // flBack and flShare when it is false.
      if (it) {
        showTitleBarTransparentCompat(null, true)
        binding.ivBack.visibility = View.VISIBLE
        binding.ivShare.visibility = View.VISIBLE
        binding.flShare.visibility = View.INVISIBLE
        binding.flBack.visibility = View.INVISIBLE
      } else {
        showTitleBarTransparentCompat(null)
        binding.ivBack.visibility = View.INVISIBLE
        binding.ivShare.visibility = View.INVISIBLE
        binding.flShare.visibility = View.VISIBLE
        binding.flBack.visibility = View.VISIBLE
      }
    }
    binding.buttonBarLayout.alpha = 0F
    binding.toolbar.setBackgroundColor(Color.TRANSPARENT)
  }

  internal fun share() {
    // A null topicModel still reaches shareContent, with every ShareModel field null.
    shareContent(requireActivity(), topicModel?.subjectId,
      15,
      ShareModel(
        topicModel?.shareUrl,
        topicModel?.shareTitle,
        topicModel?.shareImageUrl,
        topicModel?.shareDescription
      ),
      TopicNoTabWithTextUnderImageFragmentShareClosure)
  }
}
