/*
 * Opens the bundled sample HTML page in the X5 container only in debug builds; in release builds a
 * click does nothing.
 */
package com.welmenia.media.center.ui.fragment

import android.view.View
import com.blankj.utilcode.util.AppUtils
import com.welmenia.media.style.common.startX5Container

internal object CenterFragmentStretchingClosure3 : (View) -> Unit {
    override fun invoke(_view: View) {
        if (AppUtils.isAppDebug())
            startX5Container("file:///android_asset/webpage/sample.html")
    }
}
