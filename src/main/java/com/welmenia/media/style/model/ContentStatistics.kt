/*
 * Pairs a content id with its interaction counts and the current viewer's like and collect flags.
 */
package com.welmenia.media.style.model

data class ContentStatistics constructor(
    val id: String?,
    val contentInteractVO: Statistics?
) {
    data class Statistics(
        val viewCount: Int,
        val commentCount: Int,
        val relayCount: Int,
        val likeCount: Int,
        val collectCount: Int,
        val isLike: Boolean,
        val isCollect: Boolean,
    )
}
