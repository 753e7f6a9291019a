/*
 * Holds one radio station's id, logo URL and title, all nullable.
 */
package com.welmenia.media.style.ui.dialog

data class RSBean(
    val id: String?,
    val logoUrl: String?,
    val title: String?
)
