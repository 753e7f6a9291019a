/*
 * Pairs a column tab's index with an optional navBg value.
 */
package com.welmenia.media.news.model

data class ColumnTabEvent(val navBg: String?, val index: Int)
