package com.welmenia.media.center.model

/**
 * One page of messages of a category.
 */
data class MessageModel(val records: List<MessageItemModel>, val current: Int, val pages: Int)
