/*
 * Group record with an id, institution name, fan flag, remark, and nullable image, jump and batch
 * fields.
 */
package com.welmenia.media.news.model

data class Group(
    val id: String,
    val imageUrl: String?,
    val institutionName: String,
    val isFans: Boolean,
    val jumpContentType: String?,
    val jumpType: String?,
    val remark: String,
    val batchCode: String?
)
