/*
 * View click handler that opens the settings screen with no route extras; the clicked view is not
 * read.
 */
package com.welmenia.media.center.ui.fragment

import android.view.View
import com.welmenia.media.provider.center.startSetting

internal object CenterFragmentStretchingClosure2 : (View) -> Unit {
    override fun invoke(view: View) {
        startSetting {}
    }
}
