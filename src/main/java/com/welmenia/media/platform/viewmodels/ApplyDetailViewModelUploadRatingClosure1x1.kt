/*
 * Flow error handler for the rating upload: it marks the upload as failed in the view model and
 * toasts the exception's message.
 */
package com.welmenia.media.platform.viewmodels

import com.welmenia.media.extensions.toast
import kotlinx.coroutines.flow.FlowCollector

internal class ApplyDetailViewModelUploadRatingClosure1x1(
    private val viewModel: ApplyDetailViewModel
) : suspend (FlowCollector<String>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<String>, e: Throwable) {
        with(viewModel) {
            _uploadRating.value = false
            e.message.toast()
        }
    }
}
