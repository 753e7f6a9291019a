package com.welmenia.media.news.model

/**
 * 获取聊天室id
 */
data class ChatIdModel(
    val auditTime: String,
    val chatId: String,
    val createTime: String,
    val liveId: String,
    val queryType: Int,
    val size: Int
)
