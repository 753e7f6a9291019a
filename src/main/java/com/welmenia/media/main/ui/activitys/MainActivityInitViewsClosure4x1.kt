/*
 * A no-argument callback that applies injectItemViewHeight to the given MainActivity when it is
 * invoked.
 */
package com.welmenia.media.main.ui.activitys

import com.welmenia.media.style.extensions.injectItemViewHeight

internal class MainActivityInitViewsClosure4x1(
    private val activity: MainActivity
) : () -> Unit {
    override fun invoke() {
        activity.injectItemViewHeight()
    }
}
