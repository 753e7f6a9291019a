/*
 * Integer style codes passed as the type to LikeHelper.initView, which uses them to choose text
 * color and icon.
 */
package com.welmenia.media.style.widget.superLike

object LikeType {
    const val NEW_LIGHT = 1
    const val NEW_DARK = 2
    const val NEW_COMMENT = 3
    const val VIDEO_HORIZONTAL = 4
    const val VIDEO_GRID = 5
    const val VIDEO_STAGGERED = 6
    const val VIDEO_FULL = 7
    const val REPORT = 8
    const val APPLY = 9
    const val REPORT_DETAIL = 10
    const val SOCIAL = 11
}
