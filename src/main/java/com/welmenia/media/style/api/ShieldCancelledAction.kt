/*
 * Runs the optional callback, then always shows the cancel-block success toast, even when no
 * callback was given.
 */
package com.welmenia.media.style.api

import com.welmenia.media.extensions.toText
import com.welmenia.media.extensions.toast
import com.welmenia.media.style.R

/**
 * 取消屏蔽后的回调
 */
internal class ShieldCancelledAction(private val action: (() -> Unit)?) : () -> Unit {
    override fun invoke() {
        action?.invoke()
        toast(R.string.txt_cancel_block_success.toText())
    }
}
