package com.welmenia.media.style.utils.tracker

/**
 * 不同的分享渠道微信：1 QQ：2 朋友圈：3 微博：4 未知分享渠道：5
 */
object ShareType {

    /**
     * 微信
     */
    const val WECHAT = "1"

    /**
     * QQ
     */
    const val QQ = "2"

    /**
     * 朋友圈
     */
    const val MOMENTS = "3"

    /**
     * 微博
     */
    const val WEIBO = "4"

    /**
     * 未知分享渠道
     */
    const val UNKNOWN = "5"
}
