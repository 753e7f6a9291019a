/*
 * Reacts to an extra action picked in the share panel by matching the chosen platform's type
 * string. "Shield" and "Black" first ask for confirmation in a message dialog, then call shield or
 * black on DefaultApiRepository with the item's userId. "Complain" opens the user feedback screen.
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

class SocialDetailActivityInitViewsClosure3x1(
    private val activity: SocialDetailActivity,
    private val data: PlatformDetailModel
) : (Boolean, SharePlatform?) -> Unit {
    /**
     * The Boolean argument is not read. A null platform, or a type that matches none of the three
     * strings, does nothing.
     */
    override fun invoke(flag: Boolean, sharePlatform: SharePlatform?) {
        when (sharePlatform?.type) {
            "Shield" -> {
                DialogManager.showMessageDialog(
                    activity,
                    toText(R.string.platform_str_shielding_comment_tip),
                    onConfirm = {
                        DefaultApiRepository.getInstance().shield(activity, data.userId)
                    })
            }
            "Complain" -> {
                // The feedback screen is opened inside activity.withLogin, and
                // startCenterUserFeedBack gets an empty callback.
                activity.withLogin {
                    startCenterUserFeedBack {
                    }
                }
            }
            "Black" -> {
                DialogManager.showMessageDialog(
                    activity,
                    toText(R.string.platform_str_shielding_user_tip),
                    onConfirm = {
                        DefaultApiRepository.getInstance().black(activity, data.userId)
                    })
            }
        }
    }
}
