/*
 * A shared no-op closure that does nothing when it is invoked.
 */
package com.welmenia.media.utils

internal object StatusViewOnLayoutPropClosure : () -> Unit {
    override fun invoke() {}
}
