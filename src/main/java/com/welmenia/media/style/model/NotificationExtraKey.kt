/*
 * Wraps one nullable string read from notification extras; unlike its neighbours, it is not
 * Parcelable.
 */
package com.welmenia.media.style.model

data class NotificationExtraKey(
    val androidNotification_extras_key: String?
)
