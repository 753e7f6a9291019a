/*
 * Fetches interaction status and statistics for the video's id and applies them to the activity's
 * bottom tool bar, then wires its click handler. Upstream errors go to the
 * VideoDetailActivityInitCommentViewClosure1x1 handler rather than straight out of the collection.
 * With collectLatest, a newer emission cancels an unfinished update.
 */
package com.welmenia.media.video.ui.activity

import com.welmenia.media.style.api.DefaultApi
import com.welmenia.media.style.widget.bottomToolView.BottomToolViewHelper
import com.welmenia.media.video.model.VideoDetailModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest

/**
 * 视频状态统计信息
 */
internal class VideoDetailActivityInitCommentViewClosure(
    private val model: VideoDetailModel,
    private val activity: VideoDetailActivity,
    private val btvHelper: BottomToolViewHelper
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        DefaultApi.getInteractionStatus(model.id)
            .catch(VideoDetailActivityInitCommentViewClosure1x1())
            .collectLatest { (statistics, status) ->
                activity.binding.bottomView.apply {
                    // Inside apply the plain receiver is bottomView, so the qualified this selects
                    // this closure's field.
                    setBottomToolViewHelper(this@VideoDetailActivityInitCommentViewClosure.btvHelper)
                    // Counts come from statistics, like and collect flags from status, and
                    // permissions from model.
                    setViewStatus(
                        status.isLike(),
                        statistics.likeCount,
                        model.isCanLike,
                        statistics.commentCount,
                        model.isComment,
                        status.isCollect()
                    )
                    initClickEvent(VideoDetailActivityInitCommentViewClosure1x2x1x1(activity))
                }
            }
    }
}
