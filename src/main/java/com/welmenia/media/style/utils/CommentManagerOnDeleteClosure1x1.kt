/*
 * Callback that shows a delete-success toast and then removes the row at the captured position
 * from the manager's adapter; when the adapter is null, only the toast appears.
 */
package com.welmenia.media.style.utils

import com.blankj.utilcode.util.ToastUtils
import com.welmenia.media.style.R

internal class CommentManagerOnDeleteClosure1x1(
    private val manager: CommentManager,
    private val position: Int,
) : () -> Unit {

    override fun invoke() {
        ToastUtils.showShort(R.string.txt_delete_success)
        manager.adapter?.removeAt(position)
    }
}
