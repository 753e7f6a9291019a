package com.welmenia.media.news.ui.adapter

/** The recommended words on the search page, shown like the hot words. */
class SearchRecommendAdapter : SearchHotAdapter()
