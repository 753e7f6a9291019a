/*
 * Pairs a nullable group id with an optional nested Statistics block of top, fan and like counts
 * plus a fan flag.
 */
package com.welmenia.media.style.model

/**
 * 群组统计信息
 */
data class GroupStatistics(
    val groupId: String?,
    val groupStatisticsVO: Statistics?
) {
    data class Statistics(
        val isFans: Boolean,
        val topCount: Int,
        val fansCount: Int,
        val likeCount: Int
    )
}
