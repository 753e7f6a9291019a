/*
 * Handles a click on the comment entry of the report detail screen. If commenting is allowed, it
 * opens a light-style bottom input dialog for this item; if not, it shows a long toast.
 */
package com.welmenia.media.platform.ui.activity

import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.welmenia.media.extensions.toText
import com.welmenia.media.platform.R
import com.welmenia.media.platform.model.PlatformDetailModel
import com.welmenia.media.style.ui.dialog.BottomInputDialog

/**
 * 评论点击监听
 */
internal class ReportDetailActivityInitViewsClosure(
    private val isCanComment: Boolean,
    private val activity: ReportDetailActivity,
    private val data: PlatformDetailModel
) :
    Function1<View, Unit> {
    override fun invoke(throttleClick: View) {
        // isCanComment is fixed when the listener is built, so every click uses that value and
        // does not re-read it from data.
        if (isCanComment) {
            BottomInputDialog.commentStyleLight(
                activity,
                data.id,
                data.content ?: "",
                5,
                ReportDetailActivityInitViewsClosure1x1(activity)
            )
        } else {
            ToastUtils.showLong(R.string.txt_canot_comment.toText())
        }
    }

}
