/*
 * Holds one pie slice: its fraction, color and computed angles.
 */
package com.welmenia.media.widget.pieView

data class PieModel(
    var color: Int? = null,
    var percentage: Float,
    var currentStartAngle: Float = 0f,
    var sweepAngle: Float = 0f,
)
