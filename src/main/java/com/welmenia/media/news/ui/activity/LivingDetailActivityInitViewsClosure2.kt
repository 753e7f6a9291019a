/*
 * Fetches the item's interaction status and mirrors its collect flag into activity.isCollected,
 * then swaps the bottom bar's collect icon between the orange selected image and the black one.
 */
package com.welmenia.media.news.ui.activity

import com.welmenia.media.news.R
import com.welmenia.media.news.model.LiveDetailModel
import com.welmenia.media.style.api.DefaultApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest

class LivingDetailActivityInitViewsClosure2(
    private val model: LiveDetailModel,
    private val activity: LivingDetailActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The empty catch swallows flow errors, so a failed request leaves isCollected and the
        // icon as they were.
        DefaultApi.getInteractionStatus(model.id)
            .catch { }
            .collectLatest {
                // Only the pair's second component is used.
                val (_, status) = it
                activity.isCollected = status.isCollect()
                activity.binding.inBottom.ivCollect.setImageResource(
                    if (activity.isCollected)
                        R.mipmap.icon_interflow_cllection_orange_sel
                    else
                        R.mipmap.icon_interflow_cllection_black
                )
            }
    }
}
