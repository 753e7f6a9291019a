/*
 * Handles a failed live detail load by calling showError on the view model, ignoring both the
 * collector and the throwable, so nothing is emitted in place of the error.
 */
package com.welmenia.media.news.viewmodels

import com.welmenia.media.news.model.LiveDetailModel
import kotlinx.coroutines.flow.FlowCollector

// Error handler of the live detail flow
internal class LiveRoomViewModelLiveDetailInfoClosure1x1(
    private val viewModel: LiveRoomViewModel
) : suspend (FlowCollector<LiveDetailModel>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<LiveDetailModel>, e: Throwable) {
        viewModel.showError()
    }
}
