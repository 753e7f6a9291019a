/*
 * Runs as a suspend block that loads the item's interaction status and sets up the like button
 * from it. Each emission is split into statistics and status, and the like views start from the
 * current like flag and like count.
 */
package com.welmenia.media.platform.ui.activity

import com.welmenia.media.platform.model.PlatformDetailModel
import com.welmenia.media.style.api.DefaultApi
import com.welmenia.media.style.widget.superLike.LikeHelper
import com.welmenia.media.style.widget.superLike.LikeUpdateHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest

class SocialDetailActivityInitViewsClosure4(
    private val data: PlatformDetailModel,
    private val activity: SocialDetailActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        DefaultApi.getInteractionStatus(data.id)
            .catch {
            }
            .collectLatest { (statistics, status) ->
                val helper = LikeUpdateHelper(activity, data.id, data.content, 31)
                val helper2 = LikeHelper(activity, activity.binding.llLike)
                helper2.initView(
                    10,
                    status.isLike(),
                    statistics.likeCount,
                    activity.binding.ivLike,
                    activity.binding.tvLikeNum
                )
                helper2.initEvent(data.isCanLike)
                helper2.setUpdateHelper(helper)
            }
    }
}
