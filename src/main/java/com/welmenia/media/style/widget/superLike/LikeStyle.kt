package com.welmenia.media.style.widget.superLike

import android.content.Context
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap

import com.sum.slike.BitmapProvider
import com.welmenia.media.extensions.toColorInt
import com.welmenia.media.style.R

/** Like types drawn on a dark background. */
private fun isDark(type: Int) = type == LikeType.NEW_DARK || type == LikeType.VIDEO_FULL

/** The thumbs the like animation throws: the liked icon. */
fun thumbUpProvider(context: Context): BitmapProvider.Provider {
    val size = context.resources.getDimensionPixelSize(android.R.dimen.app_icon_size)
    val thumb = ContextCompat.getDrawable(context, R.mipmap.icon_interflow_like_sel_24)!!.toBitmap(size, size)
    return BitmapProvider.Provider { thumb }
}

/** The centre of the view on screen, where the animation starts. */
fun getLikeXY(view: View): IntArray {
    val location = IntArray(2)
    view.getLocationOnScreen(location)
    return intArrayOf(location[0] + view.width / 2, location[1] + view.height / 2)
}

fun getTextColor(type: Int, liked: Boolean): Int = when {
    liked -> R.color.color_E03131
    isDark(type) -> R.color.white
    else -> R.color.app_main_text_color_60
}.toColorInt()

fun getDrawableId(type: Int, liked: Boolean): Int = when {
    liked -> R.mipmap.icon_interflow_like_sel_24
    isDark(type) -> R.mipmap.icon_interflow_like_white_24
    else -> R.mipmap.icon_interflow_like_gray_24
}
