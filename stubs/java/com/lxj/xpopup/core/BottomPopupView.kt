// A small working replacement of XPopup's BottomPopupView for this app, written from the app's calls.
package com.lxj.xpopup.core

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.lxj.xpopup.R
import com.lxj.xpopup.widget.SmartDragLayout

/** A popup along the bottom edge; with drag enabled, pulling it down far enough dismisses it. */
open class BottomPopupView(context: Context) : BasePopupView(context) {
    override fun createContainer(): ViewGroup =
        (LayoutInflater.from(context).inflate(R.layout._xpopup_bottom_popup_view, this, false) as SmartDragLayout).apply {
            maxHeight = popupInfo.maxHeight
            enableDrag = popupInfo.enableDrag
            onDragDismiss = { dismiss() }
        }
}
