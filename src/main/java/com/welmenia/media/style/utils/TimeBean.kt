/*
 * Holds one timer choice: its time value, its display label and a changeable selected flag.
 */
package com.welmenia.media.style.utils

data class TimeBean(
    val time: Int,
    val timeString: String,
    var selected: Boolean
)
