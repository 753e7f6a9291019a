/*
 * Resource lookups through the application context, so they work without an activity.
 */
package com.welmenia.media.extensions

import android.content.Context
import android.util.TypedValue
import androidx.annotation.DimenRes
import androidx.annotation.StringRes

fun @receiver:StringRes Int.toText(): String = applicationContext().getString(this)

/** dp to px with the display density. */
fun Float.dp2px(): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this, applicationContext().resources.displayMetrics)

/**
 * For example, at density 2.0, 8f.pxValue is 16f, and the Float is not rounded.
 */
val Float.pxValue: Float get() = dp2px()

fun Context.getDimensionPixelSize(@DimenRes id: Int): Int = resources.getDimensionPixelSize(id)

fun getDimension(@DimenRes id: Int): Float = applicationContext().resources.getDimension(id)
