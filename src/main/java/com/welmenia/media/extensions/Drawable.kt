/*
 * Extension functions that turn drawable or color resource IDs, or packed color ints, into
 * Drawables.
 */
package com.welmenia.media.extensions

import android.content.res.Resources
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ResourceUtils

/**
 * A resource ID that does not exist returns null instead of throwing Resources.NotFoundException.
 */
fun @receiver:DrawableRes Int.toDrawable(): Drawable? = try {
    ContextCompat.getDrawable(applicationContext(), this)
} catch (e: Resources.NotFoundException) {
    null
}
fun @receiver:DrawableRes Int.toDrawableNotNull(): Drawable = ResourceUtils.getDrawable(this)
/**
 * The receiver is a color resource ID passed through toColorInt, whereas toIntColorDrawable wraps
 * an already packed color int directly.
 */
fun @receiver:ColorRes Int.toColorDrawable(): Drawable = ColorDrawable(this.toColorInt())
fun @receiver:ColorInt Int.toIntColorDrawable(): Drawable = ColorDrawable(this)
