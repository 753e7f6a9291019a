package com.welmenia.media.center.model

/**
 * An interest label the user can pick after registering.
 */
data class TopicContent(val id: String, val name: String)
