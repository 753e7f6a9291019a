/*
 * String codes for topic categories. The order differs from PlatformType, so APPLY is "2" here but
 * 1 there.
 */
package com.welmenia.media.global

object TopicType {
    /**
     * 视听
     */
    const val MEDIA = "1"

    /**
     * 爆料
     */
    const val APPLY = "2"

    /**
     * 回音壁
     */
    const val REPORT = "3"

    /**
     * 新媒体
     */
    const val SOCIAL = "4"
}
