/*
 * Suspend block that loads the item's interaction status and wires up the like button from it. For
 * each emitted status it builds an update helper and a like helper. It then fills the like icon
 * and count from the status, enables clicks according to the model's like flag, and links the two
 * helpers.
 */
package com.welmenia.media.news.ui.activity

import com.welmenia.media.news.model.HeadLineDetailModel
import com.welmenia.media.style.api.DefaultApi
import com.welmenia.media.style.widget.superLike.LikeHelper
import com.welmenia.media.style.widget.superLike.LikeUpdateHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest

internal class HeadLineDetailActivityInitViewsClosure9(
    private val data: HeadLineDetailModel,
    private val activity: HeadLineDetailActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Request errors are caught and dropped, which leaves the like views unset.
        DefaultApi.getInteractionStatus(data.id).catch {
        }.collectLatest {
            LikeUpdateHelper(
                activity,
                data.id,
                data.title,
                23
            ).apply updateHelper@{
                LikeHelper(
                    activity,
                    activity.binding.llLike
                ).apply {
                    initView(
                        1,
                        it.status.isLike(),
                        it.statistics.likeCount,
                        activity.binding.ivLike,
                        activity.binding.tvLikeNum2,
                        false
                    )
                    initEvent(data.isCanLike)
                    // Refers to the outer LikeUpdateHelper, not this LikeHelper.
                    setUpdateHelper(this@updateHelper)
                }
            }
        }
    }
}
