/*
 * Pairs a float speed value with a mutable selected flag.
 */
package com.welmenia.media.style.ui.dialog

data class SpeedBean(val speed: Float, var selected: Boolean)
