/*
 * Shields a comment's author and removes that comment's row. A null item or userId does nothing.
 * Otherwise the callback given to shield shows a toast and removes the row at position, unless
 * position is below zero.
 */
package com.welmenia.media.style.ui.activity

import com.blankj.utilcode.util.ToastUtils
import com.welmenia.media.style.R
import com.welmenia.media.style.api.DefaultApiRepository
import com.welmenia.media.style.model.CommentList

internal class CommentDetailActivityOnShieldClosure(
    private val item: CommentList?,
    private val activity: CommentDetailActivity,
    private val position: Int
) : () -> Unit {

    override fun invoke() {
        this.item?.let {
            it.userId?.let {
                DefaultApiRepository.getInstance().shield(activity, it) {
                    ToastUtils.showShort(R.string.txt_block_success)
                    if (position > -1) {
                        activity.mCommentAdapter?.removeAt(position)
                    }
                }
            }
        }
    }
}
