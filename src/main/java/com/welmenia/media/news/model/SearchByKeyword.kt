package com.welmenia.media.news.model

/** Body model of the search-all request: the keyword. */
data class SearchByKeyword(val content: String)
