/*
 * Holds one live post's text, release time, pictures and posting user details.
 */
package com.welmenia.media.news.model

data class InLiveDataModel(
    var id:String,
    var text:String?,
    var releaseTime:String?,
    val pictures: List<String>,
    var userName:String?,
    var userHeaderImage:String?,
    var createUser:String?
)
