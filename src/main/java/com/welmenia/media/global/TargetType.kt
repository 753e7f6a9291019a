/*
 * String codes for a target kind: user is "1" and media is "2".
 */
package com.welmenia.media.global

object TargetType {
    /**
     * 用户
     */
    const val USER = "1"

    /**
     * 资讯
     */
    const val MEDIA = "2"
}
