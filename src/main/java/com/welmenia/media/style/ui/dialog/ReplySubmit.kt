/*
 * Submit handler for a reply. It sends the same comment model as CommentSubmit plus topId,
 * parentId and feedbackUserId, through the same repository call.
 */
package com.welmenia.media.style.ui.dialog

import android.content.Context
import com.welmenia.media.extensions.toText
import com.welmenia.media.extensions.toast
import com.welmenia.media.style.R
import com.welmenia.media.style.api.DefaultApiRepository
import com.welmenia.media.style.model.CommentParamModel
import com.welmenia.media.utils.UserSaved

class ReplySubmit(
    private val content: String,
    private val contentId: String?,
    private val sourceName: String,
    private val contentType:Int,
    private val topId: String?,
    private val parentId: String?,
    private val feedbackUserId: String?,
    private val context: Context,
    private val action: () -> Unit
) : () -> Unit {
        override fun invoke() {
            // Only content and contentId are checked; null topId, parentId or feedbackUserId still
            // go through. A failed check shows the empty-reply toast.
            if (content.isNotBlank() && !contentId.isNullOrBlank()) {
                DefaultApiRepository.getInstance().addCommentOrReply(
                    context,
                    CommentParamModel(
                        content, contentId, sourceName,contentType, UserSaved.getUserId(), topId, parentId, feedbackUserId,
                    ),
                    contentType,ReplySubmitCallback(action)
                )

            } else {
                R.string.txt_canot_empty_reply.toText().toast()
            }
        }

}
