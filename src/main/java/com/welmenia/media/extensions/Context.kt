package com.welmenia.media.extensions

import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.StyleableRes
import androidx.appcompat.widget.TintTypedArray
import androidx.fragment.app.FragmentActivity

/** The activity behind a context, unwrapping ContextWrappers; null when there is none. */
fun Context?.getActivity(): FragmentActivity? {
    var context = this
    while (context is ContextWrapper) {
        if (context is FragmentActivity) return context
        context = context.baseContext
    }
    return null
}

fun getLayoutInflater(context: Context): LayoutInflater = LayoutInflater.from(context)

/** Opens url in the browser; newTask starts it in a task of its own (needed outside an activity). */
fun Context.browse(url: String, newTask: Boolean = false) {
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
    if (newTask) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    startActivity(intent)
}

fun Context.obtainStyledAttributesTypedArray(
    attrs: AttributeSet?,
    @StyleableRes styleable: IntArray,
    defStyleAttr: Int = 0
): TintTypedArray = TintTypedArray.obtainStyledAttributes(this, attrs, styleable, defStyleAttr, 0)
