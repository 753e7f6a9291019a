/*
 * Requests live room details as a suspend function value that runs on a coroutine scope. Flow
 * errors go to one handler object and each emitted result to a collector object, and both are
 * given the view model.
 */
package com.welmenia.media.news.viewmodels

import com.welmenia.media.network.body.toJsonBody
import com.welmenia.media.news.api.Api
import com.welmenia.media.style.base.generateDataFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest

/**
 * Loads the live room details; without a live id the error state is shown instead.
 */
internal class LiveRoomViewModelLiveDetailInfoClosure(
    private val liveId: String?,
    private val viewModel: LiveRoomViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // A null or empty id skips the request, so no error handler runs for it.
        if (!liveId.isNullOrEmpty()) {
            // collectLatest suspends until the flow completes, so invoke returns only after the
            // request finishes or fails.
            Api.service
                .liveDetailInfo(mapOf("id" to liveId).toJsonBody())
                .generateDataFlow()
                .catch(LiveRoomViewModelLiveDetailInfoClosure1x1(viewModel))
                .collectLatest(LiveRoomViewModelLiveDetailInfoClosure1x2(viewModel))
        } else {
            viewModel.showError()
        }
    }
}
