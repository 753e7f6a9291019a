/*
 * Singleton no-argument callback that calls startPlatformSocialCommit with an empty configuration
 * block.
 */
package com.welmenia.media.style.common

import com.welmenia.media.provider.platform.startPlatformSocialCommit

internal object JumpJumpNativePageClosure3 : () -> Unit {
    override fun invoke() {
        startPlatformSocialCommit { }
    }
}
