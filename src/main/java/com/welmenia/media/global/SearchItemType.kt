/*
 * Int codes for the kinds of search result item. The values are sparse (1–5, 9, 15, 20, 22), and 0
 * marks the unknown case, so a check against this set must not assume a continuous range.
 */
package com.welmenia.media.global

object SearchItemType {
    /**
     * 新闻
     */
    const val NEWS = 1

    /**
     * 视频
     */
    const val VIDEO = 2

    /**
     * 直播
     */
    const val LIVE = 3

    /**
     * 爆料
     */
    const val APPLY = 4

    /**
     * 回音壁
     */
    const val REPORT = 5

    /**
     * 普通广告
     */
    const val AD = 9

    /**
     * 专题
     */
    const val SUBJECT = 15

    /**
     * 服务
     */
    const val SERVICE = 20

    /**
     * 专栏-》图集
     */
    const val MEDIA = 22

    /**
     * 未知
     */
    const val UNKNOWN = 0
}
