/*
 * Error handler that toasts the cause's message only. It shows nothing if the cause is null or its
 * message is null, and it ignores the scope.
 */
package com.welmenia.media.style.share

import com.drake.net.scope.AndroidScope
import com.welmenia.media.extensions.toast

/**
 * 错误提示：显示异常原因信息
 */
internal object ShareSDKShareClosure2 : (AndroidScope, Throwable) -> Unit {

    override fun invoke(scope: AndroidScope, error: Throwable) {
        error.cause?.message?.let { toast(it) }
    }
}
