/*
 * Int codes for the top styles POPULAR_1 to POPULAR_5; each value equals its suffix.
 */
package com.welmenia.media.global

object TopStyle {
    const val POPULAR_1 = 1
    const val POPULAR_2 = 2
    const val POPULAR_3 = 3
    const val POPULAR_4 = 4
    const val POPULAR_5 = 5
}
