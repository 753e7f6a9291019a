/*
 * Holds one comment record with its counters, author, target content and feedback fields, plus
 * mutable flags that callers change in place, and derives a like label.
 */
package com.welmenia.media.center.model

/**
 * The var fields are part of the generated equals and hashCode, so changing isChecked or isEdit
 * changes equality for any copy held in a set or map.
 */
data class MyCommentDataModel(
    val collectCount: Int,
    val collectCountVirtual: Int,
    val commentCount: Int,
    val commentCountVirtual: Int,
    val createTime: String,
    val createUser: String,
    val id: String,
    val likeCount: Int,
    val likeCountVirtual: Int,
    val relayCount: Int,
    val relayCountVirtual: Int,
    val updateTime: String,
    val updateUser: String,
    val viewCount: Int,
    val viewCountVirtual: Int,
    val totalLike: Int,
    val content: String,
    val contentAuthor: String?,
    val contentId: String,
    val contentImage: String?,
    val contentTitle: String?,
    val display: Int,
    val feedbackUserHeadUrl: String?,
    val feedbackUserId: String?,
    val feedbackUserName: String?,
    val isAuthorized: Int,
    val isFeedback: Boolean,
    val parentId: String,
    val sort: Int,
    val status: Int,
    val topId: String,
    val totalFeedBack: Int,
    val type: Int,
    val userHeaderImage: String?,
    val userId: String,
    val userMobile: String,
    val userName: String?,
    var isEdit: Boolean,
    var isChecked: Boolean,
    var jumpType: String?,
    var jumpContentType: String?,
    var jumpId: String?,
    var contentShowStatus: Boolean,
) {

    /**
     * Reads totalLike rather than likeCount on every access: 12 gives "12", while 0 or a negative
     * count gives an empty string.
     */
    val formatLikeCount: String
        get() = if (totalLike > 0) "$totalLike" else ""
}
