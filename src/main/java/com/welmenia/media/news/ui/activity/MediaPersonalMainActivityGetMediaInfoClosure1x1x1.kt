/*
 * Acts as a flow error handler: on any failure while loading the media info, it ignores the
 * exception and switches the activity's state layout to its error view.
 */
package com.welmenia.media.news.ui.activity

import com.welmenia.media.news.model.MediaMainInfoModel
import kotlinx.coroutines.flow.FlowCollector

internal class MediaPersonalMainActivityGetMediaInfoClosure1x1x1(private val activity: MediaPersonalMainActivity) :
    suspend (FlowCollector<MediaMainInfoModel>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<MediaMainInfoModel>, e: Throwable) {
        activity.binding.stateLayout.showError()
    }
}
