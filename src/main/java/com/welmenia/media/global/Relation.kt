/*
 * Relation codes are Strings, not Ints: blacklist is "1", shield "2" and focus "3".
 */
package com.welmenia.media.global

object Relation {
    /**
     * 黑名单
     */
    const val BLACK = "1"

    /**
     * 屏蔽
     */
    const val SHIELD = "2"

    /**
     * 关注
     */
    const val FOCUS = "3"
}
