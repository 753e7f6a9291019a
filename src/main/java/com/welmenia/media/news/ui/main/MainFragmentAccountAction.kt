/*
 * Opens the account center screen through startCenterAccount, passing an empty callback block.
 */
package com.welmenia.media.news.ui.main

import com.welmenia.media.provider.center.startCenterAccount

internal object MainFragmentAccountAction : Function0<Unit> {

    override fun invoke() {
        startCenterAccount {
        }
    }
}
