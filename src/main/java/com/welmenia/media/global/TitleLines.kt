/*
 * String codes for title line counts: "1" means two lines and "2" means three lines.
 */
package com.welmenia.media.global

object TitleLines {
    /**
     * 2行
     */
    const val TYPE_TWO = "1"

    /**
     * 3行
     */
    const val TYPE_THREE = "2"
}
