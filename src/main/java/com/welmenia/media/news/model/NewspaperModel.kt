/*
 * Carries newspaper display and jump data; every field is a nullable String.
 */
package com.welmenia.media.news.model

data class NewspaperModel(
    val coverUrl: String?,
    val image: String?,
    val name: String?,
    val jumpType: String?,
    val jumpContentType: String?,
    val jumpUrl: String?,
    val jumpId:String?
)
