/*
 * Acts on a SharePlatform choice made on the detail screen. Shield and Black each show a
 * confirmation dialog and, on confirm, send the matching repository request for this detail's
 * user; Complain opens user feedback behind a login check.
 */
package com.welmenia.media.platform.ui.activity

import com.welmenia.media.extensions.toText
import com.welmenia.media.platform.R
import com.welmenia.media.platform.model.PlatformDetailModel
import com.welmenia.media.provider.center.startCenterUserFeedBack
import com.welmenia.media.style.api.DefaultApiRepository
import com.welmenia.media.style.share.SharePlatform
import com.welmenia.media.style.ui.dialog.DialogManager
import com.welmenia.media.style.ui.popup.withLogin

/**
 * data supplies the userId sent with shield and black requests; activity is the dialog context.
 */
class ApplyDetailActivityInitViewsClosure1x1(
        private val activity: ApplyDetailActivity,
        private val data: PlatformDetailModel) : (Boolean, SharePlatform?) -> Unit {

    override fun invoke(success: Boolean, platform: SharePlatform?) {
        // A null platform, or any type other than these three exact, case-sensitive strings, falls
        // through and does nothing.
        when (platform?.type) {
            "Shield" -> DialogManager.showMessageDialog(
                    context = activity,
                    message = R.string.platform_str_shielding_comment_tip.toText(),
                    onConfirm = {
                        DefaultApiRepository.getInstance().shield(activity, data.userId)
                    })
            "Complain" -> activity.withLogin {
                startCenterUserFeedBack {}
            }
            "Black" -> DialogManager.showMessageDialog(
                    context = activity,
                    message = R.string.platform_str_shielding_user_tip.toText(),
                    onConfirm = {
                        DefaultApiRepository.getInstance().black(activity, data.userId)
                    })
        }
    }
}
