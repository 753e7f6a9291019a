package com.welmenia.media.style.utils.tracker

/**
 * Plain Int codes without an IntDef, so the compiler never checks that a value passed as a content
 * type is one of these.
 */
object CType {
    /** 视频 */
    const val VIDEO = 0

    /** 专题 */
    const val TOPIC = 1

    /** 直播 */
    const val LIVE = 2

    /** 电视 */
    const val TV = 3

    /** 电台 */
    const val RADIO = 4

    /** 新闻 */
    const val NEWS = 5

    /** 爆料 */
    const val REPORT = 6

    /** 问政 */
    const val APPLY = 7

    /** 商城 */
    const val MALL = 8

    /** 头条 */
    const val HEADLINES = 9

    /** 社交 */
    const val SOCIAL = 10

    /** 广告 */
    const val AD = 11

    /** 其他 */
    const val UNKNOWN = 12

}
