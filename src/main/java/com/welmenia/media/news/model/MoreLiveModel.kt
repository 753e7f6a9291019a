/*
 * Holds one page of LiveDetailModel records plus paging counters; records may be null.
 */
package com.welmenia.media.news.model

data class MoreLiveModel(
    var records: List<LiveDetailModel>?,
    var pages: Int,
    var current: Int,
    var size: Int,
    var total: Int
)
