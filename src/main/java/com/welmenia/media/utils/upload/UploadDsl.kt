/*
 * Collects optional upload callbacks in builder style: each function stores its lambda in the
 * matching property, readable only within the module, and unregistered callbacks stay null.
 */
package com.welmenia.media.utils.upload

import com.drake.net.component.Progress
import com.welmenia.media.model.UploadModel

class UploadDsl {

    internal var onStart: (() -> Unit)? = null
        private set

    internal var onSuccess: ((result: List<UploadModel>) -> Unit)? = null
        private set

    internal var onFailure: ((message: String?) -> Unit)? = null
        private set

    internal var onProgress: ((progress: Progress) -> Unit)? = null
        private set

    /**
     * Registering again replaces the earlier block instead of adding a second one.
     */
    fun onStart(block: () -> Unit) {
        this.onStart = block
    }

    fun onSuccess(block: (result: List<UploadModel>) -> Unit) {
        this.onSuccess = block
    }

    fun onFailure(block: (message: String?) -> Unit) {
        this.onFailure = block
    }

    fun onProgress(block: (progress: Progress) -> Unit) {
        this.onProgress = block
    }
}
