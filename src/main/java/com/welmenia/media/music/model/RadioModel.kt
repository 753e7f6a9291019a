/*
 * Holds a radio entry's id, logo URL and title, all nullable.
 */
package com.welmenia.media.music.model

data class RadioModel(
    val id: String?,
    val logoUrl: String?,
    val title: String?
)
