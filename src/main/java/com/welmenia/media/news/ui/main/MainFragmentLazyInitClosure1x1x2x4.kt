package com.welmenia.media.news.ui.main

import com.welmenia.media.provider.news.startSwitchTenant

internal object MainFragmentLazyInitClosure1x1x2x4 : Function0<Unit> {

    /**
     * Opens tenant switching with an empty callback, so nothing follows it here.
     */
    override fun invoke() {
        startSwitchTenant {
        }
    }
}
