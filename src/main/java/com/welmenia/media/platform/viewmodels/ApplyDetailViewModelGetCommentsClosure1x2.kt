/*
 * Completion handler for loading comments that ends the view model's refresh indicator.
 */
package com.welmenia.media.platform.viewmodels

import com.welmenia.media.style.model.ReplyInfoCommentPage
import kotlinx.coroutines.flow.FlowCollector

internal class ApplyDetailViewModelGetCommentsClosure1x2(
    private val viewModel: ApplyDetailViewModel
) : suspend (FlowCollector<ReplyInfoCommentPage>, Throwable?) -> Unit {

    override suspend fun invoke(collector: FlowCollector<ReplyInfoCommentPage>, e: Throwable?) {
        with(viewModel) {
            // The cause may be null, so this runs after success and failure alike.
            showRefreshComplete()
        }
    }
}
