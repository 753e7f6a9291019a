/*
 * Int codes for the video layout: tiktok list playback is 0 and top full-screen is 1.
 */
package com.welmenia.media.global

object VideoStyle {
    /**
     * top布局，全屏播放
     */
    const val TYPE_TOP = 1

    /**
     * tiktok布局，list播放
     */
    const val TYPE_TIKTOK = 0
}
