/*
 * Opens the user-feedback screen using the content-share navigator setup, whose body is empty.
 */
package com.welmenia.media.style.share

import com.welmenia.media.provider.center.startCenterUserFeedBack

/**
 * 跳转用户反馈
 */
internal object ShareSDKShareContentClosure1x1 : () -> Unit {

    override fun invoke() {
        startCenterUserFeedBack(ShareContentFeedBackSetup)
    }
}
