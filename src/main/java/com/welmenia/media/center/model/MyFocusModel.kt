/*
 * Holds one page of nullable MyFocusItemModel records with paging counters and two boolean count
 * flags.
 */
package com.welmenia.media.center.model

data class MyFocusModel(
    var current: Int,
    var isHitCount: Boolean,
    var pages: Int,
    var isSearchCount: Boolean,
    var size: Int,
    var total: Int,
    var records: List<MyFocusItemModel>?
)
