/*
 * Callback of type (View) -> Unit that ignores the View it receives and only calls
 * startCenterReport.
 */
package com.welmenia.media.center.ui.fragment

import android.view.View
import com.welmenia.media.provider.platform.startCenterReport

internal object CenterFragmentStretchingClosure8 : (View) -> Unit {
    override fun invoke(view: View) {
        startCenterReport()
    }
}
