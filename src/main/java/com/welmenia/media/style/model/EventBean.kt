package com.welmenia.media.style.model

/**
 * A like or unlike of [contentId], posted on LiveEventBus "like_done" with the new count.
 */
data class EventBean(val contentId: String?, val isLike: Boolean, val likeCount: String)
