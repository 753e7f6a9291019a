/*
 * Holds an audio entry with its album id; only viewCount is mutable.
 */
package com.welmenia.media.music.model

data class AlbumMusicModel (
    val albumId:String?,
    val id :String?,
    val title :String? ,
    val length:String? ,
    var viewCount:Int?
)
