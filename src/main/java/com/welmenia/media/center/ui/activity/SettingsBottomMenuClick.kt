/*
 * Click handler that opens the bottom-menu change page, passing no extra setup.
 */
package com.welmenia.media.center.ui.activity

import android.view.View
import com.welmenia.media.provider.center.startChangeBottomMenu

internal object SettingsBottomMenuClick : (View) -> Unit {

    override fun invoke(view: View) {
        startChangeBottomMenu { }
    }

}
