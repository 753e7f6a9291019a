package com.welmenia.media.center.model

/**
 * Unread messages: the total and the count of each category (type1..type5, global.MessageCenter).
 */
data class MessageUnreadCount(val total: Int, val type1: Int, val type2: Int, val type3: Int, val type4: Int, val type5: Int)
