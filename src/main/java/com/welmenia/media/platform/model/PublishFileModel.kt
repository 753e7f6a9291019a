/*
 * Holds one media file's metadata; every field, even width, height, length and sort, is a non-null
 * string.
 */
package com.welmenia.media.platform.model

data class PublishFileModel(
    val type: String,
    val createTime: String,
    val updateTime: String,
    val imageWidth: String,
    val imageHeight: String,
    val shotImageUrl: String,
    val length: String,
    val url: String,
    val sort: String,
)
