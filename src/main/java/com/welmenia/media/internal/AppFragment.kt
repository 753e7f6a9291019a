/*
 * Base fragment with the same applyStatusBar-based title bar helpers as AppActivity. Only the dark
 * variant is protected; the light and transparent variants are public, so outside code can call
 * them on a fragment.
 */
package com.welmenia.media.internal

import android.view.View

import androidx.fragment.app.Fragment

import com.welmenia.media.base.Style
import com.welmenia.media.extensions.applyStatusBar

/**
 * 项目里的 Fragment 基类
 */
open class AppFragment : Fragment {
    constructor() : super()

    constructor(contentLayoutId: Int) : super(contentLayoutId)

    protected open fun showTitleBarDarkCompat(titleBar: View?) {
        applyStatusBar(Style.Dark, titleBar)
    }

    open fun showTitleBarLightCompat(titleBar: View?) {
        applyStatusBar(Style.Light, titleBar)
    }

    open fun showTitleBarTransparentCompat(titleBar: View?, isDarkFont: Boolean = false) {
        applyStatusBar(Style.Transparent, titleBar, isDarkFont)
    }
}
