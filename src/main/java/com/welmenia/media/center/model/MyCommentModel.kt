/*
 * Holds one page of nullable MyCommentDataModel records with mutable paging counters.
 */
package com.welmenia.media.center.model

data class MyCommentModel(
    var current: Int,
    var pages: Int,
    var records: List<MyCommentDataModel>?,
    var size: Int,
    var total: Int
)
