/*
 * Immutable section header holding a numeric type, a title and an isMore flag.
 */
package com.welmenia.media.news.model

data class Header(val type: Int, val title: String, val isMore: Boolean)
