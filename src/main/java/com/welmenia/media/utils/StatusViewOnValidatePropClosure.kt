/*
 * Another shared no-op closure that returns at once when invoked.
 */
package com.welmenia.media.utils

internal object StatusViewOnValidatePropClosure : () -> Unit {
    override fun invoke() {}
}
