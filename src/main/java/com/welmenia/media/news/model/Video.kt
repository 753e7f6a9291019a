/*
 * Holds one media entry with audio and video links, cover, title and jump target.
 */
package com.welmenia.media.news.model

/**
 * Only audioUrl, id, title and type are non-null; every other field may be null.
 */
data class Video(val audioUrl: String,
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
                 val videoStyle: Int?,
                 val jumpUrl: String?,
                 val batchCode: String?)
