/*
 * Collects the interaction status of one news item and redraws the activity's bottom toolbar and
 * read counter on each emission. The toolbar's like, comment and collect states combine
 * permissions from the item's model with fetched per-user state and counts. The toolbar also gets
 * two click callbacks. The first refreshes the comment manager. The second toggles scrolling
 * between the comment list and the web view, using flags kept on the activity.
 */
package com.welmenia.media.news.ui.activity

import androidx.core.view.isVisible

import com.welmenia.media.global.Configuration
import com.welmenia.media.news.model.NewsDetailModel
import com.welmenia.media.style.api.DefaultApi
import com.welmenia.media.style.extensions.formatRead
import com.welmenia.media.style.widget.bottomToolView.BottomToolViewHelper

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest

/**
 * 观测交互数据的变化
 */
internal class NewsDetailActivityInitInteractModuleClosure(
    private val newsDetailModel: NewsDetailModel,
    private val activity: NewsDetailActivity,
    private val bottomToolViewHelper: BottomToolViewHelper
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        DefaultApi.getInteractionStatus(newsDetailModel.id)
            .catch {

            }
            .collectLatest {
                // Each element is split by position. The second part holds the user's like and
                // collect state, and the first holds the counts.
                val interaction = it.component2()
                val statistics = it.component1()
                activity.binding.bottomView.apply {
                    this.setBottomToolViewHelper(bottomToolViewHelper)
                    // Whether liking and commenting are allowed comes from the model, not from the
                    // fetched status.
                    setViewStatus(
                        interaction.isLike(),
                        statistics.likeCount,
                        newsDetailModel.isCanLike(),
                        statistics.commentCount,
                        newsDetailModel.isComment,
                        interaction.isCollect()
                    )
                    initClickEvent(
                        { activity.mCommentManager.refresh() },
                        {
                            // The flag flips on every tap, so taps alternate. Odd taps save the
                            // current scroll position and jump to the comments, and even taps go
                            // back to the web view.
                            activity.isClickedToComment = !activity.isClickedToComment
                            if (activity.isClickedToComment) {
                                activity.scrollOffset = activity.binding.scrollerLayout.scrollY
                                activity.binding.scrollerLayout.scrollToChild(
                                    activity.binding.commentRecyclerView
                                )
                            } else {
                                activity.binding.scrollerLayout.scrollToChild(activity.binding.webView)
                            }

                        }
                    )
                    // Media-group items use a separate display setting for read counts.
                    val readDataShow =
                        if (newsDetailModel.isMediaGroup()) Configuration.instance.groupReadDataShow() else Configuration.instance.readDataShow()
                    activity.binding.tvReadCount.isVisible = readDataShow
                    // The view count text is set even when the counter is hidden.
                    activity.binding.tvReadCount.text = statistics.viewCount.toString().formatRead()
                }
            }
    }
}
