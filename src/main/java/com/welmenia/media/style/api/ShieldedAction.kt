/*
 * Runs the optional callback if present, then always shows the block-success toast, whether or not
 * a callback exists.
 */
package com.welmenia.media.style.api

import com.welmenia.media.extensions.toText
import com.welmenia.media.extensions.toast
import com.welmenia.media.style.R

/**
 * 屏蔽用户后的回调
 */
internal class ShieldedAction(private val action: (() -> Unit)?): () -> Unit {

    override fun invoke() {
        action?.invoke()
        toast(R.string.txt_block_success.toText())
    }
}
