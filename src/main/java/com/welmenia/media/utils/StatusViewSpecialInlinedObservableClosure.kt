package com.welmenia.media.utils

import androidx.core.view.ViewCompat
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

/**
 * Observes property values for invalidations.
 */
class StatusViewSpecialInlinedObservableClosure(
    initialValue: Any?,
    private val statusView: StatusView
) : ObservableProperty<Any?>(initialValue) {

    override fun afterChange(
        property: KProperty<*>,
        oldValue: Any?,
        newValue: Any?
    ) {
        // Both values must be non-null Numbers, or the casts throw.
        val newFlags = (newValue as Number).toInt()
        val oldFlags = (oldValue as Number).toInt()
        // Before the first layout nothing is refreshed, since measuring will pick up the new flags
        // anyway.
        if (ViewCompat.isLaidOut(statusView)) {
            statusView.initCirclePaints()
            // A toggled flag 2 needs a new layout, anything else only a redraw.
            val oldFlag = statusView.containsFlag(oldFlags, 2)
            val newFlag = statusView.containsFlag(newFlags, 2)
            // Only a change in flag 2 triggers requestLayout. Other changes just recompute drawing
            // dimensions and redraw.
            if ((newFlag && !oldFlag) || (!newFlag && oldFlag)) {
                statusView.requestLayout()
            } else {
                // Only changes in the drawing part are necessary.
                statusView.setDrawingDimensions()
                statusView.invalidate()
            }
        }
    }
}
