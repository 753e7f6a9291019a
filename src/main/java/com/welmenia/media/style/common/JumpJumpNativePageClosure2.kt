/*
 * Singleton no-argument callback that calls startPlatformReportCommit with an empty configuration
 * block.
 */
package com.welmenia.media.style.common

import com.welmenia.media.provider.platform.startPlatformReportCommit

internal object JumpJumpNativePageClosure2 : () -> Unit {
    override fun invoke() {
        startPlatformReportCommit { }
    }
}
