package com.welmenia.media.center.ui.activity

import com.welmenia.media.provider.center.startUpdatePwd

/**
 * Click action for the password item; stateless, so one shared object serves every click.
 */
internal object SettingsUpdatePasswordAction : () -> Unit {
    override fun invoke() {
        // Opens the password page without extra navigator settings
        startUpdatePwd {}
    }
}
