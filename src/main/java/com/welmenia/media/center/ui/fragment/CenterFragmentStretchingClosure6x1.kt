package com.welmenia.media.center.ui.fragment

import com.welmenia.media.provider.mall.startMallMain

/**
 * Opens the mall main screen with contentType 1000, same as CenterFragmentStretchingClosure7x1.
 */
internal object CenterFragmentStretchingClosure6x1 : () -> Unit {
    override fun invoke() {
        startMallMain { withInt("contentType", 1000) }
    }
}
