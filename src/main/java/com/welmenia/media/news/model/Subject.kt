/*
 * Holds one subject entry's media URLs, title, type, view count and jump fields.
 */
package com.welmenia.media.news.model

/**
 * audioUrl, id, title, type and viewCount are required, and every other field may be null.
 */
data class Subject(
        val audioUrl : String,
        val  coverImg: String?,
        val id: String,
        val  jumpContentType:String?,
        val  jumpType:String?,
        val  publishTime:String?,
        val  title: String,
        val  type: Int,
        val videoLength:String?,
        val videoUrl: String?,
        val viewCount: Int,
        val jumpUrl: String?,
        val batchCode: String?
)
