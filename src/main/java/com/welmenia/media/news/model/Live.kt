/*
 * Describes one media item; only audioUrl, id, title and type are non-null, while the video,
 * cover, status, jump and count fields may be absent.
 */
package com.welmenia.media.news.model

data class Live(
        val audioUrl: String,
        val coverImg: String?,
        val id: String,
        val jumpContentType: String?,
        val jumpType: String?,
        val publishTime: String?,
        val title: String,
        val type: Int,
        val videoLength: String?,
        val videoUrl: String?,
        val viewCount: String?,
        val liveStatus:String?,
        val jumpUrl: String?,
        val batchCode: String?
)
