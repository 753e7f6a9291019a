package com.welmenia.media.center.model

/**
 * One message; the jump fields open its content like any other list item.
 */
data class MessageItemModel(
    val title: String?,
    val content: String,
    val createTime: String?,
    val jumpType: String?,
    val jumpContentType: String?,
    val jumpContentId: String?,
    val url: String?,
    val commentId: String?,
    val isCanComment: Boolean,
    val isCanLike: Boolean,
)
