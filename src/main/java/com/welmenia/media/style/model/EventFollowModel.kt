package com.welmenia.media.style.model

/**
 * A follow or unfollow of [contentId], posted on LiveEventBus "event_follow"; [position] is the list
 * row that made it, when one did.
 */
class EventFollowModel(val contentId: String, val isFollow: Boolean) {
    var position: Int? = null
}
