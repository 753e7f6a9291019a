package com.welmenia.media.extensions

import android.content.Context
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

// The plain-argument call forms of the receiver extensions (a function and an extension of the
// same signature can't share one file).

fun toText(@StringRes id: Int): String = id.toText()

fun dp2px(dp: Float): Float = dp.dp2px()

fun toColorInt(@ColorRes id: Int): Int = id.toColorInt()

fun toStringColorInt(color: String?): Int? = color.toStringColorInt()

fun applyAlpha(@ColorInt color: Int, alpha: Float): Int = color.applyAlpha(alpha)

fun toDrawable(@DrawableRes id: Int) = id.toDrawable()

fun toDrawableNotNull(@DrawableRes id: Int) = id.toDrawableNotNull()

fun toColorDrawable(@ColorRes id: Int) = id.toColorDrawable()

fun toIntColorDrawable(@ColorInt color: Int) = color.toIntColorDrawable()

fun base64(text: String?) = text.base64()

fun md5(text: String) = text.md5()

fun getActivity(context: Context?): FragmentActivity? = context.getActivity()

fun getStatusTitleBarHeight(fragment: Fragment): Int = fragment.statusTitleBarHeight

/** Runs block on the main thread after this many milliseconds. */
inline fun Long.runOnUIThread(crossinline block: () -> Unit) = runOnUIThread(this, block)
