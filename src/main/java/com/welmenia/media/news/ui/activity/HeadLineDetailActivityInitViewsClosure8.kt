/*
 * Share-button handler that builds a share model from the detail's share fields at click time and
 * passes it, with the item id, to the share helper.
 */
package com.welmenia.media.news.ui.activity

import android.view.View
import com.welmenia.media.news.model.HeadLineDetailModel
import com.welmenia.media.style.share.ShareModel
import com.welmenia.media.style.share.shareContent

internal class HeadLineDetailActivityInitViewsClosure8(
    private val data: HeadLineDetailModel,
    private val activity: HeadLineDetailActivity
) : (View) -> Unit {
    override fun invoke(throttleClick: View) {
        val shareModel = ShareModel(
            data.shareUrl,
            data.shareTitle,
            data.shareImageUrl,
            data.shareDescription
        )
        // 分享结果不做处理
        shareContent(activity, data.id, 23, shareModel) { _, _ -> }
    }
}
