/*
 * Shows a generic operation-failed toast for any error, without inspecting the Throwable or
 * running any callback.
 */
package com.welmenia.media.style.api

import com.welmenia.media.extensions.toText
import com.welmenia.media.extensions.toast
import com.welmenia.media.style.R

internal object UserRelationErrorHandler : (Throwable) -> Unit {

    override fun invoke(it: Throwable) {
        toast(R.string.txt_operation_failed.toText())
    }

}
