/*
 * Carries one news item as plain values, with equality and copy supplied by the data class.
 */
package com.welmenia.media.news.model

/**
 * Only audioUrl, id, title and type are non-null; view counts, times and lengths stay strings.
 */
data class News(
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
    val liveStatus: String?,
    val jumpUrl: String?,
    val batchCode: String?
)
