/*
 * Forwards a title-bar click to onScan, ignoring the view; a null callback does nothing.
 */
package com.welmenia.media.style.widget.titlebar

import android.view.View

class TitleBarScanClick(private val target: TitleBarDsl) : (View) -> Unit {
    override fun invoke(throttleClick: View) {
        target.onScan?.invoke()
    }

}
