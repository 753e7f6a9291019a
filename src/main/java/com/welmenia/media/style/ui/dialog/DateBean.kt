/*
 * Pairs a date string with a mutable selected flag that can be toggled in place.
 */
package com.welmenia.media.style.ui.dialog

data class DateBean(val date: String, var selected: Boolean)
