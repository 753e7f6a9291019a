package com.welmenia.media.center.model

/**
 * Query model of the message page: the category id (global.MessageCenter).
 */
data class MessageIdModel(val id: String)
