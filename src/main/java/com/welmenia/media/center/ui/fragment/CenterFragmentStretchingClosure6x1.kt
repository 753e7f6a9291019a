/*
 * Stateless no-argument callback that calls startMallMain, passing ContentType.CONTEXT_TYPE_MALL
 * under the "contentType" key through withInt.
 */
package com.welmenia.media.center.ui.fragment

import com.welmenia.media.provider.mall.startMallMain
import com.welmenia.media.style.common.ContentType

internal object CenterFragmentStretchingClosure6x1 : () -> Unit {
    override fun invoke() {
        startMallMain { withInt("contentType", ContentType.CONTEXT_TYPE_MALL) }
    }
}
