/*
 * Singleton callback that opens the mall main route, putting ContentType.CONTEXT_TYPE_MALL on it
 * as the "contentType" int.
 */
package com.welmenia.media.style.common

import com.welmenia.media.provider.mall.startMallMain

internal object JumpJumpNativePageClosure6 : () -> Unit {
    override fun invoke() {
        startMallMain {
            withInt("contentType", ContentType.CONTEXT_TYPE_MALL)
        }
    }
}
