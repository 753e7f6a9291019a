package com.welmenia.media.extensions

import android.view.View

// The plain-argument forms of the View extensions of ViewGroup.kt.

fun layoutParamsCompat(view: View, viewSizeInitializer: ViewSize) = view.layoutParamsCompat(viewSizeInitializer)

fun setRadius(view: View, radius: Float) = view.setRadius(radius)
