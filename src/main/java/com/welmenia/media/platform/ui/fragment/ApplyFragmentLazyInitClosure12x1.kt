/*
 * Opens the apply-commit page through startPlatformApplyCommit with a navigator action that adds
 * no extras.
 */
package com.welmenia.media.platform.ui.fragment

import com.welmenia.media.provider.platform.startPlatformApplyCommit

internal object ApplyFragmentLazyInitClosure12x1 : () -> Unit {
    override fun invoke() {
        startPlatformApplyCommit(ApplyCommitNavigatorAction)
    }

}
