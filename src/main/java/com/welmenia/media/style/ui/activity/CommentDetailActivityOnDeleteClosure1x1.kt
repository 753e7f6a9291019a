/*
 * Shows a delete-success toast and removes the row at position from the activity's adapter. It
 * makes no server call itself and skips removal for negative positions.
 */
package com.welmenia.media.style.ui.activity

import com.blankj.utilcode.util.ToastUtils
import com.welmenia.media.style.R

internal class CommentDetailActivityOnDeleteClosure1x1(
    private val position: Int,
    private val activity: CommentDetailActivity
) : () -> Unit {
    override fun invoke() {
        ToastUtils.showShort(R.string.txt_delete_success)
        if (position > -1) {
            activity.mCommentAdapter?.removeAt(position)
        }
    }
}
