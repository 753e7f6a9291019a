package com.welmenia.media.extensions

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity

// Function forms of the padding/compound-drawable properties of ViewKt.kt, visibility helpers, and
// the activity of a context as a property (its getter would clash with Context.kt's getActivity()).

val Context?.activity: FragmentActivity? get() = getActivity()

fun View.setPaddingStartCompat(padding: Int) {
    paddingStartCompat = padding
}

fun View.setPaddingEndCompat(padding: Int) {
    paddingEndCompat = padding
}

fun TextView.setCompoundDrawableStart(drawable: Drawable?) =
    setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null)

fun TextView.setCompoundDrawableEnd(drawable: Drawable?) =
    setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null)

fun View.gone() {
    visibility = View.GONE
}

fun View.visible() {
    visibility = View.VISIBLE
}
