/*
 * Comment-button handler; the permission flag is fixed when the handler is built, so later changes
 * to it are not seen here.
 */
package com.welmenia.media.news.ui.activity

import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.welmenia.media.news.R
import com.welmenia.media.news.model.HeadLineDetailModel
import com.welmenia.media.style.ui.dialog.BottomInputDialog
import com.welmenia.media.style.utils.IntegralManager

/**
 * 点击评论：允许评论时弹出输入框，否则提示不可评论
 */
internal class HeadLineDetailActivityInitViewsClosure7(
    private val isCanComment: Boolean,
    private val activity: HeadLineDetailActivity,
    private val data: HeadLineDetailModel
) : (View) -> Unit {
    override fun invoke(throttleClick: View) {
        if (isCanComment) {
            // A null title is passed as an empty string.
            BottomInputDialog.commentStyleLight(
                activity,
                data.id,
                data.title ?: "",
                23
            ) {
                // Runs when the dialog reports a sent comment; points are credited against the
                // activity's jump id.
                ToastUtils.showShort(R.string.txt_comment_success)
                IntegralManager.addIntegralComment(activity, activity.mJumpId)
                //刷新评论列表
                activity.mCommentManager.refresh()
            }
        } else {
            ToastUtils.showLong(R.string.news_str_headline_detail_no_comment)
        }
    }
}
