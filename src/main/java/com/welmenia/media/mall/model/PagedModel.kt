/*
 * Wraps one page of records of any type T with the paging counters and the hitCount and
 * searchCount flags.
 */
package com.welmenia.media.mall.model

data class PagedModel<T>(
    val current: Int,
    val hitCount: Boolean,
    val pages: Int,
    val searchCount: Boolean,
    val size: Int,
    val total: Int,
    val records: List<T>
) {
}
