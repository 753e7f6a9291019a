/*
 * Lowercase string names for third-party platforms, such as weixin, qq and weibo.
 */
package com.welmenia.media.global

/**
 * 第三方平台 name
 */
object ThirdPlatformName {
    const val WEI_XIN = "weixin"
    const val QQ = "qq"
    const val WEIBO = "weibo"
    const val WV_PY = "weixin"
}
