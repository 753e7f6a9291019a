/*
 * Mutable page of block entries with paging counters; records may be null.
 */
package com.welmenia.media.center.model

data class BlockModel(
    var current: Int,
    var pages: Int,
    var size: Int,
    var total: Int,
    var records: MutableList<BlockDataModel>?
)
