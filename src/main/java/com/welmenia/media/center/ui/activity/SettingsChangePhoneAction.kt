/*
 * Parameterless action that opens the change-phone page with no setup.
 */
package com.welmenia.media.center.ui.activity

import com.welmenia.media.provider.center.startChangePhone

internal object SettingsChangePhoneAction : () -> Unit {

    override fun invoke() {
        startChangePhone { }
    }

}
