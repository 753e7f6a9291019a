/*
 * A no-op throwable handler that drops the error without any action.
 */
package com.welmenia.media.style.base

internal object BaseViewModel2RequestPageClosure3 : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {}
}
