/*
 * Handles each page of comments: it publishes the filtered page to the view model's LiveData,
 * advances its page counter and updates whether more can load.
 */
package com.welmenia.media.platform.viewmodels

import com.welmenia.media.style.model.ReplyInfoCommentPage
import com.welmenia.media.utils.UserSaved

internal class ApplyDetailViewModelGetCommentsClosure1x3(
    private val viewModel: ApplyDetailViewModel
) : suspend (ReplyInfoCommentPage) -> Unit {

    override suspend fun invoke(page: ReplyInfoCommentPage) {
        with(viewModel) {
            val records = page.records
            if (!records.isNullOrEmpty()) {
                // Keep comments with status 2 and the current user's own comments
                _commentsLiveData.value =
                    page.copy(records = records.filter { it.statusId == 2 || it.userId == UserSaved.userId })
                // This advances even if filtering leaves no records to show.
                pageNum += 1
            } else if (page.current == 1) {
                showEmpty()
            }
            // Example: pages 3 and current 2 enables loading; current 3 or pages 0 disables it.
            showLoadMoreEnable { page.pages != 0 && page.pages > page.current }
        }
    }
}
