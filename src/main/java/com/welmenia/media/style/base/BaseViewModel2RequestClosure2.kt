/*
 * A no-op callback that accepts any value and ignores it.
 */
package com.welmenia.media.style.base

internal object BaseViewModel2RequestClosure2 : (Any?) -> Unit {
    override fun invoke(value: Any?) {}
}
