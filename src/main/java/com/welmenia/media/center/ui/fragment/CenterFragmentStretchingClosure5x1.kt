/*
 * No-argument handler that opens the message center without any route extras.
 */
package com.welmenia.media.center.ui.fragment

import com.welmenia.media.provider.center.startMessageCenter

internal object CenterFragmentStretchingClosure5x1 : () -> Unit {
    override fun invoke() {
        startMessageCenter {}
    }
}
