/*
 * Plain data holder describing one radio item for playback.
 */
package com.welmenia.media.style.music.model

data class RadioPlayModel(
    var playId: String,

    var playUrl: String?,//音乐地址

    var radioName: String?,//标题

    var radioCover: String?,//封面

    var radioId: String,

    var radioArtist: String?//艺术家
)
