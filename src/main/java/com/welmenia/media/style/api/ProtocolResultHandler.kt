/*
 * Unwraps a BaseModel response for the callback, passing the data on success and null otherwise.
 */
package com.welmenia.media.style.api

import com.welmenia.media.model.BaseModel
import com.welmenia.media.style.model.ProtocolModel

internal class ProtocolResultHandler(private val action: (ProtocolModel?) -> Unit) :
    (BaseModel<ProtocolModel>) -> Unit {

    override fun invoke(it: BaseModel<ProtocolModel>) {
        if (it.isSuccess()) {
            // data may still be null when isSuccess is true.
            action.invoke(it.data)
        } else {
            action.invoke(null)
        }
    }

}
