/*
 * Shows a topic page from a TopicPageModel passed in the fragment arguments: a header image and
 * title, a sticky tab strip over a pager with one TopicListFragment per child subject, and
 * pull-to-refresh. create stores the model under "model" and init reads it back, so the fragment
 * must be built through create for content to appear. The refresh gesture is routed to the page at
 * the current pager item, and each page stops the shared spinner when its load finishes. A scroll
 * listener fades the title bar to white and swaps between two sets of back and share buttons.
 */
package com.welmenia.media.news.ui.fragment.topic

import android.graphics.Color
import android.graphics.Typeface
import android.text.TextUtils
import android.view.View
import androidx.core.os.bundleOf
import com.blankj.utilcode.util.ColorUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.welmenia.media.base.BaseFragment
import com.welmenia.media.coroutines.onClick
import com.welmenia.media.extensions.runOnUIThread
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.factory.imageloader.loadImage
import com.welmenia.media.news.R
import com.welmenia.media.news.databinding.NewsFragmentTopicTabBinding
import com.welmenia.media.news.model.TopicPageModel
import com.welmenia.media.style.share.ShareModel
import com.welmenia.media.style.share.shareContent
import com.welmenia.media.style.widget.stickyLayout.OnScrollListener
import com.welmenia.media.theme.SkinTheme

/**
 * 专题-Tab
 */
class TopicTabFragment : BaseFragment(R.layout.news_fragment_topic_tab) {

    private val binding: NewsFragmentTopicTabBinding by TopicTabFragmentSpecialInlinedViewBindingDefaultClosure(this)

    /**
     * Stays null when the arguments lack "model"; every use below is null-safe, so the page then
     * shows the empty state and no pages.
     */
    private var topicModel: TopicPageModel? = null

    /**
     * Kept in childSubjectList order, so index i is both tab i and pager item i, which the refresh
     * listener relies on.
     */
    private val fragments = ArrayList<TopicListFragment>()

    override fun init() {
        topicModel = arguments?.getParcelable("model")
        // isNullOrEmpty covers both a missing model and an empty subject list.
        if (topicModel?.childSubjectList.isNullOrEmpty()) {
            binding.stateLayout.visibility = View.VISIBLE
            binding.stateLayout.showEmpty()
        } else {
            binding.stateLayout.visibility = View.GONE
            binding.stateLayout.showContent()
        }
        topicModel?.childSubjectList?.forEach {
            val fragment = TopicListFragment.create(it.subjectId)
            // Each page owns no spinner of its own, so it closes the shared refresh layout when
            // its load ends.
            fragment.finishAction {
                binding.refreshLayout.finishRefresh()
            }
            fragments.add(fragment)
        }
        with(binding) {
            showTitleBarTransparentCompat(customTitleBar)
            topTitle.text = topicModel?.title
            tvTitle.text = topicModel?.title
            topTitle.setTypeface(topTitle.typeface, Typeface.BOLD)
            tvTitle.setTypeface(tvTitle.typeface, Typeface.BOLD)
            ivTop.loadImage(topicModel?.image, R.mipmap.pic_placeholder_16_9, R.mipmap.pic_subject_bg)
            // Both back buttons finish the activity; the scroll listener keeps only one of them
            // visible at a time.
            flBack.onClick {
                requireActivity().finish()
            }
            blankBack.onClick {
                requireActivity().finish()
            }
            // Both share buttons build the same ShareModel from the model's share fields and
            // ignore the callback's result.
            flShare.throttleClick {
                shareContent(requireContext(), topicModel?.subjectId,
                    15,
                    ShareModel(
                        topicModel?.shareUrl,
                        topicModel?.shareTitle,
                        topicModel?.shareImageUrl,
                        topicModel?.shareDescription
                    )) { _, _ -> }
            }
            blankShare.throttleClick {
                shareContent(requireContext(), topicModel?.subjectId,
                    15,
                    ShareModel(
                        topicModel?.shareUrl,
                        topicModel?.shareTitle,
                        topicModel?.shareImageUrl,
                        topicModel?.shareDescription
                    )) { _, _ -> }
            }
            customSticky.setIndicatorColor(SkinTheme.colorPrimary())
            customSticky.setTextSelectColor(SkinTheme.colorPrimary())
            // Keeps every page alive, e.g. 4 subjects give a limit of 3; a null list falls back to
            // -1, and an empty list also yields -1.
            customBottomView.offscreenPageLimit = topicModel?.childSubjectList?.size?.minus(1) ?: -1
            // Hidden only for a non-null empty list; a null list leaves the strip visible.
            customSticky.visibility = if (topicModel?.childSubjectList?.isEmpty() == true) View.GONE else View.VISIBLE
            // An empty list gets one blank title; a null list passes null titles.
            val titles: Array<String>? = if (topicModel?.childSubjectList?.isEmpty() == true) {
                arrayOf("")
            } else topicModel?.childSubjectList?.map { it.title.orEmpty() }?.toTypedArray()
            customSticky.setViewPager(customBottomView, titles, requireActivity(), fragments)
            // Limits each tab title to one line of at most 8 ems, ellipsized at the end.
            topicModel?.childSubjectList?.indices?.forEach {
                customSticky.getTitleView(it).apply {
                    maxLines = 1
                    maxEms = 8
                    ellipsize = TextUtils.TruncateAt.END
                }
            }
            refreshLayout.setOnRefreshListener(object : OnRefreshListener {
                override fun onRefresh(it: RefreshLayout) {
                    // With no page at the current index, for example when there are no subjects,
                    // the spinner is closed after a 200 ms delay.
                    fragments.getOrNull(customBottomView.currentItem)?.apply { refreshList() }
                        ?: runOnUIThread(200) { refreshLayout.finishRefresh() }
                }
            })
            stickyTab.apply {
                isImmersion = true
                titleBarView = customTitleBar
                scrollListener = object : OnScrollListener {
                    // moveRatio drives both the title alpha and the white background's alpha, e.g.
                    // 0.3 gives a faint title over a mostly transparent bar.
                    override fun onScroll(moveRatio: Float) {
                        topTitle.alpha = moveRatio
                        customTitleBar.setBackgroundColor(
                            ColorUtils.setAlphaComponent(
                                Color.WHITE,
                                moveRatio
                            )
                        )
                        // Past halfway the bar switches to the light style to suit the white
                        // background.
                        if (moveRatio > 0.5) {
                            showTitleBarLightCompat(null)
                        } else {
                            showTitleBarTransparentCompat(null)
                        }
                        // INVISIBLE rather than GONE keeps each button's layout space, so swapping
                        // sets does not shift the bar.
                        if (moveRatio >= 0.9) {
                            blankShare.visibility = View.VISIBLE
                            blankBack.visibility = View.VISIBLE
                            flShare.visibility = View.INVISIBLE
                            flBack.visibility = View.INVISIBLE
                        } else {
                            flShare.visibility = View.VISIBLE
                            flBack.visibility = View.VISIBLE
                            blankShare.visibility = View.INVISIBLE
                            blankBack.visibility = View.INVISIBLE
                        }
                    }
                }
            }
        }
    }

    companion object {

        /**
         * 创建TopicTabFragment
         */
        fun create(model: TopicPageModel): TopicTabFragment {
            val fragment = TopicTabFragment()
            // Arguments are kept when the fragment is recreated, so init can read the model again.
            fragment.arguments = bundleOf("model" to model)
            return fragment
        }

    }

}
