/*
 * Holds a title string and integer type as an immutable value with data-class equality.
 */
package com.welmenia.media.news.model

data class SearchByTypeParam(val title: String, val type: Int)
