/*
 * Receives each media info model the flow emits, stores it on the activity's view model, and then
 * renders the main page from that same value.
 */
package com.welmenia.media.news.ui.activity

import com.welmenia.media.news.model.MediaMainInfoModel
import kotlinx.coroutines.flow.FlowCollector

internal class MediaPersonalMainActivityGetMediaInfoClosure1x1x2(private val activity: MediaPersonalMainActivity) :
    FlowCollector<MediaMainInfoModel> {

    override suspend fun emit(value: MediaMainInfoModel) {
        activity.run {
            viewModel.model = value
            showMainPage(value)
        }
    }
}
