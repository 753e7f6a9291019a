/*
 * Callback that asks DefaultApiRepository to shield the comment author's userId, and only inside
 * the shield callback shows a block-success toast and removes the row at the captured position
 * from the manager's adapter.
 */
package com.welmenia.media.style.utils

import com.blankj.utilcode.util.ToastUtils
import com.welmenia.media.style.R
import com.welmenia.media.style.api.DefaultApiRepository
import com.welmenia.media.style.model.CommentList

internal class CommentManagerOnShieldClosure(private val item: CommentList?,
                                             private val manager: CommentManager,
                                             private val position: Int) : () -> Unit {

    override fun invoke() {
        // When the item or its userId is null, no request is sent and nothing changes.
        item?.userId?.let {
            DefaultApiRepository.getInstance().shield(manager.context, it) {
                ToastUtils.showShort(R.string.txt_block_success)
                manager.adapter?.removeAt(position)
            }
        }
    }
}
