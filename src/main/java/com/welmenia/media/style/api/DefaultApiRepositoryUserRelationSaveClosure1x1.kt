package com.welmenia.media.style.api

import com.welmenia.media.extensions.toText
import com.welmenia.media.extensions.toast
import com.welmenia.media.style.R

internal object DefaultApiRepositoryUserRelationSaveClosure1x1 : (Throwable) -> Unit {

    /**
     * Any failure shows the generic failure toast.
     */
    override fun invoke(it: Throwable) {
        toast(R.string.txt_operation_failed.toText())
    }

}
