/*
 * Writes each loaded LiveDetailModel into the view model's internal _liveDetailLiveData, so
 * observers of liveDetailLiveData receive it.
 */
package com.welmenia.media.news.viewmodels

import com.welmenia.media.news.model.LiveDetailModel

// Publishes each loaded live detail
internal class LiveRoomViewModelLiveDetailInfoClosure1x2(
    private val viewModel: LiveRoomViewModel
) : suspend (LiveDetailModel) -> Unit {
    override suspend fun invoke(model: LiveDetailModel) {
        viewModel._liveDetailLiveData.value = model
    }
}
