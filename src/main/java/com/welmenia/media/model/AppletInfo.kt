/*
 * Wraps an optional AppletModel payload with a message and integer code.
 */
package com.welmenia.media.model

data class AppletInfo(
    val message: String,
    val data: AppletModel?,
    val code: Int
)
