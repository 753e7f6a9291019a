/*
 * Describes one chat room entry with its content, author, audit, display and timing fields.
 */
package com.welmenia.media.news.model

data class ChatRoomModel(
    val content: String,
    val createTime: String,
    val createUser: String,
    val auditTime: String,
    val display: Int,
    val expireTime: String,
    val id: String,
    val liveId: String,
    val status: Int,
    val title: String,
    val updateTime: String,
    val updateUser: String,
    val userHeadUrl: String,
    val userId: String,
    val userName: String
) {
    /**
     * Builds an entry from just the content and author details, leaving every other string empty
     * and display and status at 0.
     */
    constructor(
        content: String,
        userHeadUrl: String,
        userId: String,
        userName: String
    ) : this(content, "", "", "", 0, "", "", "",0, "", "", "", userHeadUrl, userId, userName)
}
