package com.welmenia.media.center.ui.activity

import com.welmenia.media.provider.center.startCancelAccount

/**
 * Click action for the cancel-account item; holds no state.
 */
internal object SettingsCancelAccountAction : () -> Unit {
    override fun invoke() {
        // Opens the cancel-account page without extra navigator settings
        startCancelAccount {}
    }
}
