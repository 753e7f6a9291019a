/*
 * Holds one related news entry; title is the only non-null field, and every other field is a
 * nullable String.
 */
package com.welmenia.media.news.model

data class NewsRelatedModel(
    val contentIdRelated: String?,
    val id: String?,
    val length: String?,
    val publishTime: String?,
    val sort: String?,
    val title: String,
    val url: String?,
    val viewCount: String?,
    val liveStatus:String?,
    val batchCode: String?
)
