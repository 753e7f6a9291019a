/*
 * Singleton no-argument callback that calls startPlatformApplyCommit with an empty configuration
 * block.
 */
package com.welmenia.media.style.common

import com.welmenia.media.provider.platform.startPlatformApplyCommit

internal object JumpJumpNativePageClosure : () -> Unit {
    override fun invoke() {
        startPlatformApplyCommit { }
    }
}
