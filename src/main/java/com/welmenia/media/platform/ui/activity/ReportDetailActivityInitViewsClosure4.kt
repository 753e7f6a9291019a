/*
 * Loads the interaction status for the detail item and sets up the like widget from it. The
 * suspend function collects the flow from DefaultApi and splits each emission into statistics and
 * status. It then builds a LikeHelper over the second like row of the binding, seeded with the
 * current like state and count. The scope argument is not used.
 */
package com.welmenia.media.platform.ui.activity

import com.welmenia.media.platform.model.PlatformDetailModel
import com.welmenia.media.style.api.DefaultApi
import com.welmenia.media.style.widget.superLike.LikeHelper
import com.welmenia.media.style.widget.superLike.LikeUpdateHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest

/**
 * 获取互动状态并初始化点赞
 */
internal class ReportDetailActivityInitViewsClosure4(
    private val data: PlatformDetailModel,
    private val activity: ReportDetailActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The empty catch swallows errors from the flow, so after a failure the like views stay as
        // they were.
        DefaultApi
            .getInteractionStatus(
                data.id
            )
            .catch {
            }
            .collectLatest {
                // collectLatest cancels work on an earlier emission when a newer one arrives.
                val (statistics, status) = it
                val updateHelper = LikeUpdateHelper(
                    activity,
                    data.id,
                    data.content,
                    5
                )
                // Each emission creates a fresh LikeHelper and a fresh LikeUpdateHelper.
                LikeHelper(
                    activity,
                    activity.binding.llLike2
                ).apply {
                    initView(
                        10,
                        status.isLike(),
                        statistics.likeCount,
                        activity.binding.ivLike2,
                        activity.binding.tvLikeNum2
                    )
                    // Clicks follow the item's isCanLike flag, and the update helper is attached
                    // only after the view and events are set.
                    initEvent(data.isCanLike)
                    setUpdateHelper(updateHelper)
                }
            }
    }
}
