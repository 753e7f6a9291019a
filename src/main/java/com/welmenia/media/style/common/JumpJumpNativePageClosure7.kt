/*
 * Singleton no-argument callback that calls startEarnIntegral with an empty configuration block.
 */
package com.welmenia.media.style.common

import com.welmenia.media.provider.mall.startEarnIntegral

internal object JumpJumpNativePageClosure7 : () -> Unit {
    override fun invoke() {
        startEarnIntegral { }
    }
}
