// A small working replacement of XPopup's AttachPopupView for this app, written from the app's calls.
package com.lxj.xpopup.core

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.R

/**
 * A popup placed under its anchor: the watched view's last press point, else the bottom-left of
 * the atView (moved by offsetX); it is kept inside the screen.
 */
open class AttachPopupView(context: Context) : BasePopupView(context) {
    override fun createContainer(): ViewGroup =
        LayoutInflater.from(context).inflate(R.layout._xpopup_attach_popup_view, this, false) as ViewGroup

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        val content = getChildAt(0) ?: return
        val own = IntArray(2).also { getLocationOnScreen(it) }
        val point = popupInfo.watchView?.let { XPopup.touchPoints[it] }
        val anchor = popupInfo.atView
        val (x, y) = when {
            point != null -> point.x.toInt() to point.y.toInt()
            anchor != null -> IntArray(2).also { anchor.getLocationOnScreen(it) }.let { it[0] + popupInfo.offsetX to it[1] + anchor.height }
            else -> return
        }
        content.translationX = (x - own[0]).coerceIn(0, maxOf(0, width - content.width)).toFloat()
        content.translationY = (y - own[1]).coerceIn(0, maxOf(0, height - content.height)).toFloat()
    }
}
