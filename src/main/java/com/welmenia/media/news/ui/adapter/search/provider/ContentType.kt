package com.welmenia.media.news.ui.adapter.search.provider

/** Marks a search result provider's view type, the content type of the items it shows. */
@Retention(AnnotationRetention.SOURCE)
annotation class ContentType
