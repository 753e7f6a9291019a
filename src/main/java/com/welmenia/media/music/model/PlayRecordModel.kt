/*
 * Holds one play record entry, with its jump target, media details, duration and engagement
 * counts.
 */
package com.welmenia.media.music.model

data class PlayRecordModel(
    val jumpId: String,
    val mediaUrl: String?,
    val title: String?,
    val author: String?,
    val audioDuration: String?,
    val jumpContentType: Int,
    val jumpType: Int,
    val pageViewsCount: Int,
    val likesCount: Int,
    val commentsCount: Int
)
