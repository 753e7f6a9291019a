/*
 * Holds one record's counters, author, comment and feedback fields, and exposes a derived
 * like-count label computed from totalLike.
 */
package com.welmenia.media.style.model

/**
 * Only isEdit and choosed can change after construction, and since every constructor property
 * takes part in the generated equals and hashCode, flipping either one changes how this instance
 * compares.
 */
data class LikeStatusModel(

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
    val contentAuthor: String,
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
    var choosed: Boolean
) {

    /**
     * Recomputed on each read: totalLike 3 gives "3", while 0 or any negative value gives an empty
     * string.
     */
    val formatLikeCount: String
        get() = if (totalLike > 0) totalLike.toString() else ""

}
