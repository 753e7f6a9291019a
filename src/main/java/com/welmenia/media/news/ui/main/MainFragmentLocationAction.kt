/*
 * Opens the tenant switching screen through startSwitchTenant with an empty callback block.
 */
package com.welmenia.media.news.ui.main

import com.welmenia.media.provider.news.startSwitchTenant

internal object MainFragmentLocationAction : Function0<Unit> {

    override fun invoke() {
        startSwitchTenant {
        }
    }
}
