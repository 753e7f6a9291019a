/*
 * Handles a tap that opens the share flow for the shown item, passing its id and the share fields
 * the model holds.
 */
package com.welmenia.media.platform.ui.activity

import android.view.View
import com.welmenia.media.platform.model.PlatformDetailModel
import com.welmenia.media.style.share.ShareModel
import com.welmenia.media.style.share.shareContent

class SocialDetailActivityInitViewsClosure2(
    private val data: PlatformDetailModel,
    private val activity: SocialDetailActivity
) : (View) -> Unit {
    override fun invoke(view: View) {
        // Each ShareModel field is null when shareInfo is null, and the result callback ignores
        // both of its arguments.
        shareContent(
            activity,
            data.id,
            31,
            ShareModel(
                data.shareInfo?.shareUrl,
                data.shareInfo?.shareTitle,
                data.shareInfo?.shareImageUrl,
                data.shareInfo?.shareDescription
            )
        ) { _, _ -> }
    }
}
