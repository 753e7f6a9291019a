/*
 * Limits Strings marked @VideoType to the four labels below; source retention keeps the annotation
 * out of compiled code.
 */
package com.welmenia.media.style.utils.tracker

import androidx.annotation.StringDef

@StringDef(
    VideoType.TV,
    VideoType.RADIO,
    VideoType.VIDEO,
    VideoType.LIVE
)
@Retention(AnnotationRetention.SOURCE)
annotation class VideoType {
    companion object {
        const val TV = "电视直播"
        const val RADIO = "广播电台"
        const val VIDEO = "视频"
        const val LIVE = "互动直播"
    }
}
