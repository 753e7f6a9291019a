/*
 * Holds one service entry's name, type and jump fields. coverUrl, jumpContentType, jumpType and
 * batchCode may be null.
 */
package com.welmenia.media.news.model

data class Service(
        val coverUrl:String?,
        val jumpId:String,
        val jumpContentType:String?,
        val jumpType: String?,
        val  name: String,
        val  type: Int,
        val  jumpUrl: String,
        val  batchCode: String?
)
