/*
 * Extension functions that set up the status and navigation bars through ImmersionBar for an
 * Activity or a Fragment. Both entry points first run the private configTitleBar, which registers
 * the optional title bar view and picks its background and status bar font from the Style. They
 * then force a white navigation bar with dark icons and call init(). The Activity version also
 * hooks a TitleBar's back button to onBackPressed, but only after init.
 */
package com.welmenia.media.extensions

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import com.gyf.immersionbar.ImmersionBar
import com.welmenia.media.base.Style
import com.welmenia.media.basiclib.R
import com.welmenia.media.widget.toolbar.TitleBar

fun Activity.applyStatusBar(
    style: Style,
    titleBar: View?,
    isDarkFont: Boolean = false,
    statusColor: Int = 0
) {
    ImmersionBar.with(this)
        .configTitleBar(style, isDarkFont, titleBar, statusColor)
        .navigationBarColor(R.color.white)
        .navigationBarDarkIcon(true)
        .run {
            // The back listener is attached only when titleBar is a TitleBar; a null or any other
            // View skips it.
            init()
            (titleBar as? TitleBar)?.setOnBackListener { onBackPressed() }
        }
}

fun Fragment.applyStatusBar(
    style: Style,
    titleBar: View?,
    isDarkFont: Boolean = false,
    statusColor: Int = 0
) {
    ImmersionBar.with(this)
        .configTitleBar(style, isDarkFont, titleBar, statusColor)
        .navigationBarColor(R.color.white)
        .navigationBarDarkIcon(true)
        .init()
}

/**
 * The caller's action runs first, so the white navigation bar and dark icons set after it win over
 * any navigation settings it made; init() is left to the caller.
 */
fun ImmersionBar.configNavigation(action: ImmersionBar.() -> Unit) {
    action.invoke(this)
    navigationBarColor(R.color.white)
    navigationBarDarkIcon(true)
}

private fun ImmersionBar.configTitleBar(
    style: Style,
    isDarkFont: Boolean,
    titleBar: View?,
    statusColor: Int
): ImmersionBar {
    titleBar?.let { this.titleBar(it) }
    when (style) {
        Style.Transparent -> {
            transparentStatusBar()
            statusBarDarkFont(isDarkFont)
        }
        Style.Dark -> {
            titleBar?.setBackgroundResource(R.color.black)
            statusBarDarkFont(isDarkFont)
        }
        Style.Light -> {
            titleBar?.setBackgroundResource(R.color.white)
            // Light inverts the flag: with the default isDarkFont = false, statusBarDarkFont(true)
            // gives dark text on the white title bar.
            statusBarDarkFont(!isDarkFont)
        }
        Style.CUSTOM -> {
            titleBar?.setBackgroundColor(statusColor)
            statusBarDarkFont(isDarkFont)
        }
        else -> {}
    }
    return this
}
