/*
 * An album search result in which only id, title and type are required and every other field may
 * be null.
 */
package com.welmenia.media.news.model

data class SearchAlbum(
    val coverImg: String?,
    val id: String,
    val jumpContentType: String?,
    val jumpType: String?,
    val title: String,
    val type: Int,
    val viewCount: String?,
    val jumpUrl: String?,
    val batchCode: String?,
    val author: String?,
    val likeCount: String?
)
