/*
 * Holds string constants naming share targets and actions; SharePlatform documents its type as one
 * of these values.
 */
package com.welmenia.media.style.share

object SharePlatformType {

    const val SHARE_WX = "Wechat"
    const val SHARE_PYQ = "WechatMoments"
    const val SHARE_QQ = "QQ"
    const val SHARE_WB = "SinaWeibo"
    const val SHARE_BLACK = "Black"
    const val SHARE_COMPLAIN = "Complain"

    const val SHARE_DOWNLOAD = "Download"
    const val SHARE_COPY = "Copy"
    const val SHARE_SHIELD = "Shield"
    const val SHARE_ACCOUNT = "Account"

}
