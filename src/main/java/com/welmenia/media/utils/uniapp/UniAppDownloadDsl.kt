/*
 * Collects optional callbacks for a uniapp download. Each builder method stores its block and
 * replaces any earlier one, while module code reads the internal fields and invokes them.
 */
package com.welmenia.media.utils.uniapp

import com.welmenia.media.model.AppletModel

class UniAppDownloadDsl {
    internal var onError: ((String)->Unit)? = null
        /**
         * The private setter leaves these three builder methods as the only way to assign the
         * handlers. Handlers that are never registered stay null.
         */
        private set
    internal var onComplete: ((UniAppDownloadResult)->Unit)? = null
        private set
    internal var onGetUrlSuccess: ((AppletModel)->Unit)? = null
        private set

    fun onError(block: (String)->Unit) {
        onError = block
    }
    fun onComplete(block: (UniAppDownloadResult)->Unit) {
        onComplete = block
    }
    fun onGetUrlSuccess(block: (AppletModel)->Unit) {
        onGetUrlSuccess = block
    }
}
