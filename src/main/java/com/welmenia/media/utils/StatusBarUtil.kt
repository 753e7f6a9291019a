package com.welmenia.media.utils

import android.content.Context
import android.view.View
import com.blankj.utilcode.util.BarUtils

/** Status bar sizes for views drawn under a transparent status bar. */
object StatusBarUtil {

    fun getStatusBarHeight(context: Context): Int = BarUtils.getStatusBarHeight()

    /** Moves view's content below the status bar: adds its height to the top padding (and to a fixed view height). */
    fun setPaddingSmart(context: Context, view: View) {
        val statusBarHeight = getStatusBarHeight(context)
        view.layoutParams?.takeIf { it.height > 0 }?.let { it.height += statusBarHeight }
        view.setPadding(view.paddingLeft, view.paddingTop + statusBarHeight, view.paddingRight, view.paddingBottom)
    }
}
