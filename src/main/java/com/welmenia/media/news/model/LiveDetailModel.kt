package com.welmenia.media.news.model

/**
 * A live room as the live detail API returns it: video live, picture-text live and the "more live" list items.
 * liveStatus "1" is live now and "3" look-back.
 */
data class LiveDetailModel(
    val id: String,
    val title: String,
    val liveStatus: String?,
    val stream: String?,
    val description: String?,
    val groupId: String?,
    val coverImg: String?,
    val picWordTopImage: String?,
    val pageViewsCount: String?,
    val isComment: Boolean,
    val isAppointment: Boolean,
    val startTime: String?,
    val isMediaGroup: Boolean,
    val isGraphic: Boolean,
    val shareUrl: String?,
    val shareTitle: String?,
    val shareImageUrl: String?,
    val shareDescription: String?
)
