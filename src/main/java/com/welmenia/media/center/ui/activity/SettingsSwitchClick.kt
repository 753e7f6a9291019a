/*
 * Click handler that opens the switch page, whichever view was clicked.
 */
package com.welmenia.media.center.ui.activity

import android.view.View
import com.welmenia.media.provider.center.startSwitch

internal object SettingsSwitchClick : (View) -> Unit {

    override fun invoke(view: View) {
        startSwitch { }
    }

}
