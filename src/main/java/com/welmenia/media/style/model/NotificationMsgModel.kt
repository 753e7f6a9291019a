/*
 * Holds where a notification leads: jump type, content type, id and URL, each possibly null.
 */
package com.welmenia.media.style.model

data class NotificationMsgModel(
    val jumpType: String?,
    val jumpContentType: String?,
    val jumpId: String?,
    val jumpUrl: String?
)
