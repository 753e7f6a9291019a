// A small working replacement of XPopup's CenterPopupView for this app, written from the app's calls.
package com.lxj.xpopup.core

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.lxj.xpopup.R

/** A popup in the middle of the screen. */
open class CenterPopupView(context: Context) : BasePopupView(context) {
    override fun createContainer(): ViewGroup =
        LayoutInflater.from(context).inflate(R.layout._xpopup_center_popup_view, this, false) as ViewGroup
}
