/*
 * A no-op error callback that receives a throwable and discards it.
 */
package com.welmenia.media.style.base

internal object BaseViewModel2RequestClosure3 : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {}
}
