/*
 * Loads video details and interaction stats for each page item, one after another, and passes the
 * collected list to a callback. Because it is a suspending function of a CoroutineScope, an
 * instance can be handed to a coroutine launcher and invoked there.
 */
package com.welmenia.media.video.viewmodels

import com.welmenia.media.style.api.DefaultApi
import com.welmenia.media.video.api.Api
import com.welmenia.media.video.model.TiktokComponentPageModel
import com.welmenia.media.video.model.VideoDetailModel

import kotlinx.coroutines.CoroutineScope

internal class TikTokViewModelVideoDetailInfoClosure(
        private val ids: List<TiktokComponentPageModel>,
        private val action: (MutableList<VideoDetailModel>) -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val list = ArrayList<VideoDetailModel>()
        ids.forEach {
            try {
                // Both requests for an item are awaited before the next item starts, so fetches
                // run sequentially and the list keeps the input order.
                val detailModel = Api.getDetailVideoUrlAsync(it.jumpId).await().data
                val statsModel = DefaultApi.getInteractionStatusAsync(it.jumpId).await()
                if (detailModel != null) {
                    list.add(
                            detailModel.copy(
                                    nodeComponentContentId = it.nodeComponentContentId,
                                    interactiveModel = statsModel.data
                            )
                    )
                }
            } catch (e: Exception) {
                // a video whose details fail to load is left out of the result
            }
        }
        action(list)

    }
}
