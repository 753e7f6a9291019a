/*
 * Opens the user-feedback screen using the Tiktok navigator setup, whose body is empty.
 */
package com.welmenia.media.style.share

import com.welmenia.media.provider.center.startCenterUserFeedBack

/**
 * 跳转用户反馈
 */
internal object ShareSDKShareTiktokClosure1x1 : () -> Unit {

    override fun invoke() {
        startCenterUserFeedBack(ShareTiktokFeedBackSetup)
    }
}
