/*
 * Runs after a successful comment: shows a short success toast, adds comment points for the
 * activity's mJumpId, then reloads the activity's comment list.
 */
package com.welmenia.media.platform.ui.activity

import com.blankj.utilcode.util.ToastUtils
import com.welmenia.media.style.utils.IntegralManager

internal class ReportDetailActivityInitViewsClosure1x1(private val activity: ReportDetailActivity) :
    () -> Unit {
    override fun invoke() {
        ToastUtils.showShort(com.welmenia.media.platform.R.string.txt_comment_success)
        IntegralManager.addIntegralComment(activity,activity.mJumpId)
        activity.mCommentManager.refresh()
    }
}
