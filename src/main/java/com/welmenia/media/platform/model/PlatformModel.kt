/*
 * Pairs a title with a numeric type; myApplyType is 0 unless given.
 */
package com.welmenia.media.platform.model

data class PlatformModel(
    val title: String,
    val type: Int,
    val myApplyType: Int = 0,
)
