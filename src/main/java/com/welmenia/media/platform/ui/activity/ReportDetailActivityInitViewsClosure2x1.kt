/*
 * Acts on the entry picked in the share panel, chosen by its type string. Shield and Black each
 * show a message dialog and call the repository with the author's userId only after confirmation.
 * Complain opens user feedback behind a login check.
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
 * 分享面板中的屏蔽、投诉、拉黑操作
 */
internal class ReportDetailActivityInitViewsClosure2x1(
    private val activity: ReportDetailActivity,
    private val data: PlatformDetailModel
) :
    Function2<Boolean, SharePlatform?, Unit> {
    /**
     * The success flag is never read, so only the platform type decides the action.
     */
    override fun invoke(success: Boolean, sharePlatform: SharePlatform?) {
        // A null platform, or any type other than the three listed, matches no branch, so nothing
        // happens.
        when (sharePlatform?.type) {
            "Shield" -> {
                // The request is sent only inside onConfirm, so dismissing the dialog sends
                // nothing.
                DialogManager.showMessageDialog(
                    activity,
                    R.string.platform_str_shielding_comment_tip.toText(),
                    onConfirm = {
                        DefaultApiRepository.getInstance().shield(activity, data.userId)
                    }
                )
            }
            "Complain" -> withLogin(activity) {
                // The feedback callback is empty, so its result is ignored.
                startCenterUserFeedBack { }
            }
            "Black" -> {
                DialogManager.showMessageDialog(
                    activity,
                    R.string.platform_str_shielding_user_tip.toText(),
                    onConfirm = {
                        DefaultApiRepository.getInstance().black(activity, data.userId)
                    }
                )
            }
        }
    }
}
