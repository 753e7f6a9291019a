/*
 * Maps any thrown error to a null result and ignores the Throwable itself.
 */
package com.welmenia.media.style.api

import com.welmenia.media.style.model.ProtocolModel

internal class ProtocolErrorHandler(private val action: (ProtocolModel?) -> Unit) :
    (Throwable) -> Unit {

    override fun invoke(it: Throwable) {
        action.invoke(null)
    }

}
