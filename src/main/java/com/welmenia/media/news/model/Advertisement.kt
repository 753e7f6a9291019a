/*
 * Holds one advertisement's parsed fields, and reports whether it is a video from its form code.
 */
package com.welmenia.media.news.model

data class Advertisement(
    val form: String?,
    val id: String,
    val imgUrl: String?,
    val jumpContentType: String?,
    val jumpType: String?,
    val length: String?,
    val name: String,
    val redirectProgramId: String,
    val redirectType: Int,
    val redirectUrl: String,
    val style: Int,
    val videoUrl: String?,
    val jumpUrl: String?,
    val jumpId: String,
) {
    fun isVideo(): Boolean {
        // Null, empty or any other form value gives false; only exactly "2" counts as video.
        return !form.isNullOrEmpty() && form == "2"
    }
}
