package com.welmenia.media.global

/**
 * Values 0 to 3 are distinct and compared as ints. PLATFORM is 0, not 1.
 */
object PlatformType {
    //视听平台
    const val PLATFORM = 0
    //爆料
    const val APPLY = 1
    //回音壁
    const val REPORT = 2
    //新媒体
    const val SOCIAL = 3
}
