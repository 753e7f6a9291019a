package com.welmenia.media.center.ui.activity

import com.welmenia.media.provider.center.startUpdateUserInfo

/**
 * Click action for the user-info item; holds no state.
 */
internal object SettingsUserInfoAction : () -> Unit {
    override fun invoke() {
        // Opens the user-info page without extra navigator settings
        startUpdateUserInfo {}
    }
}
