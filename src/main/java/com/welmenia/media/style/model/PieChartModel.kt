/*
 * Holds four nullable status counts and derives their total and each count's share of it; it is
 * parcelable so it can travel between Android components.
 */
package com.welmenia.media.style.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PieChartModel(
    val handleComplete: Int?,
    val handleWaiting: Int?,
    val handleChecking: Int?,
    val handleReject: Int?
) :
    Parcelable {

    /**
     * Null counts add as zero, and multiplying by 1F makes the share getters below divide as
     * floats.
     */
    val totalCount: Float
        get() =
            ((handleComplete ?: 0) + (handleWaiting ?: 0) + (handleChecking
                ?: 0) + (handleReject ?: 0)) * 1F
    /**
     * The share is a fraction, not times 100: counts 3, 1, 0 and null give 3/4 = 0.75, and
     * all-zero or null counts give NaN.
     */
    val completePercent: Float
        get() = ((handleComplete ?: 0) / totalCount)
    val waitingPercent: Float
        get() = ((handleWaiting ?: 0) / totalCount)
    val checkingPercent: Float
        get() = ((handleChecking ?: 0) / totalCount)
    val rejectPercent: Float
        get() = ((handleReject ?: 0) / totalCount)
}
