/*
 * Handles a tap on the comment control of SocialDetailActivity: it opens a comment input dialog
 * for the shown item when commenting is allowed, and otherwise shows a long toast saying comments
 * are not possible.
 */
package com.welmenia.media.platform.ui.activity

import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.welmenia.media.extensions.toText
import com.welmenia.media.platform.R
import com.welmenia.media.platform.model.PlatformDetailModel
import com.welmenia.media.style.ui.dialog.BottomInputDialog
import com.welmenia.media.style.utils.IntegralManager

class SocialDetailActivityInitViewsClosure(
    private val canComment: Boolean,
    private val activity: SocialDetailActivity,
    private val data: PlatformDetailModel
) : (View) -> Unit {
    override fun invoke(view: View) {
        if (canComment) {
            BottomInputDialog.commentStyleLight(
                activity,
                data.id,
                data.content ?: "",
                31
            ) {
                // This runs inside the dialog's callback. It confirms with a short toast, records
                // the comment through IntegralManager under activity.mJumpId, and refreshes
                // mCommentManager so the list can pick up the new comment.
                ToastUtils.showShort(R.string.txt_comment_success)
                IntegralManager.addIntegralComment(activity, activity.mJumpId)
                activity.mCommentManager.refresh()
            }
        } else {
            ToastUtils.showLong(toText(R.string.txt_canot_comment))
        }
    }
}
