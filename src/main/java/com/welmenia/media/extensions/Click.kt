/*
 * Attaches throttled click listeners to one view or to several views, with an interval in
 * milliseconds that defaults to 500.
 */
package com.welmenia.media.extensions

import android.view.View
import java.util.concurrent.TimeUnit

fun View.throttleClick(interval: Long = 500L, block: (View) -> Unit) =
    setOnClickListener(ThrottleClickListener(interval, TimeUnit.MILLISECONDS, block))

fun throttleClick(vararg view: View, interval: Long = 500L, block: (View) -> Unit) {
    // Each view gets its own listener instance.
    view.forEach { it.setOnClickListener(ThrottleClickListener(interval, TimeUnit.MILLISECONDS, block)) }
}
