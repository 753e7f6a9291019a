package com.welmenia.media.news.model

/**
 * 搜索音频 返回结果
 */
data class SearchAudio(
    val coverImg: String?,
    val id: String,
    val jumpContentType: String?,
    val jumpType: String?,
    val title: String,
    val type: Int,
    val viewCount: String?,
    val jumpUrl:String?,
    val batchCode:String?,
    val author: String?,
    val likeCount: String?
 )
