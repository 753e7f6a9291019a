/*
 * Handles a failed comment load: the view model shows its empty state only when pageNum is 1, so
 * failures on later pages change nothing here.
 */
package com.welmenia.media.platform.viewmodels

import com.welmenia.media.style.model.ReplyInfoCommentPage
import kotlinx.coroutines.flow.FlowCollector

internal class ApplyDetailViewModelGetCommentsClosure1x1(
    private val viewModel: ApplyDetailViewModel
) : suspend (FlowCollector<ReplyInfoCommentPage>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<ReplyInfoCommentPage>, e: Throwable) {
        with(viewModel) {
            if (pageNum == 1) showEmpty()
        }
    }
}
