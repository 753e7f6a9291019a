// A small working replacement of XPopup's PositionPopupView for this app, written from the app's calls.
package com.lxj.xpopup.core

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout

/** A popup at the top of the screen, centred across. */
open class PositionPopupView(context: Context) : BasePopupView(context) {
    override fun createContainer(): ViewGroup = FrameLayout(context).apply {
        layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP or Gravity.CENTER_HORIZONTAL)
    }
}
