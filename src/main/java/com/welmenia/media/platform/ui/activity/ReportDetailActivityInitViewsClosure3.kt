/*
 * Opens the share flow for the detail item when the view is clicked, and builds a ShareModel from
 * the item's share info.
 */
package com.welmenia.media.platform.ui.activity

import android.view.View
import com.welmenia.media.platform.model.PlatformDetailModel
import com.welmenia.media.style.share.ShareModel
import com.welmenia.media.style.share.shareContent

/**
 * 分享点击监听
 */
internal class ReportDetailActivityInitViewsClosure3(
    private val data: PlatformDetailModel,
    private val activity: ReportDetailActivity
) :
    Function1<View, Unit> {
    override fun invoke(throttleClick: View) {
        // Each field is read through a safe call, so a missing shareInfo gives a model with all
        // four values null. The completion callback ignores both of its arguments.
        shareContent(
            activity, data.id,
            5,
            ShareModel(
                data.shareInfo?.shareUrl,
                data.shareInfo?.shareTitle,
                data.shareInfo?.shareImageUrl,
                data.shareInfo?.shareDescription
            )
        ) { _, _ -> }
    }
}
