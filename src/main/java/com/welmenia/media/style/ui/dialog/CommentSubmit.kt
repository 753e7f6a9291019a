/*
 * Submit handler for a new top-level comment, invoked with the text taken from the popup.
 */
package com.welmenia.media.style.ui.dialog

import android.content.Context
import com.welmenia.media.extensions.toText
import com.welmenia.media.extensions.toast
import com.welmenia.media.style.R
import com.welmenia.media.style.api.DefaultApiRepository
import com.welmenia.media.style.model.CommentParamModel
import com.welmenia.media.utils.UserSaved

class CommentSubmit(
    private val content: String,
    private val contentId: String?,
    private val sourceName: String,
    private val contentType:Int,
    private val context: Context,
    private val action: () -> Unit
) : () -> Unit {
    override fun invoke() {
        // Both the text and contentId must be non-blank. Whitespace-only text or a null or blank
        // contentId shows the empty-comment toast instead of calling the repository.
        if (content.isNotBlank() && !contentId.isNullOrBlank()) {
            DefaultApiRepository.getInstance().addCommentOrReply(
                context,
                CommentParamModel(content, contentId, sourceName,contentType, UserSaved.getUserId()),
                contentType,CommentSubmitCallback(action) )
        } else {
            R.string.txt_canot_empty_comment.toText().toast()
        }
    }
}
