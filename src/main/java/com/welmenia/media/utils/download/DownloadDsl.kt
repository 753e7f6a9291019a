/*
 * Collects progress, error and completion callbacks for a download; each function stores its
 * block, replacing any earlier one, and the fields stay null until set.
 */
package com.welmenia.media.utils.download

import com.drake.net.component.Progress

class DownloadDsl {
    internal var onComplete: ((DownloadResult) -> Unit)? = null
        private set
    internal var onError: ((String) -> Unit)? = null
        private set
    internal var onProgress: ((progress: Progress) -> Unit)? = null  // 设置回调
        private set
    fun onProgress(block: (progress: Progress) -> Unit) {
        onProgress = block
    }
    fun onError(block: (String) -> Unit) {
        onError = block
    }
    fun onComplete(block: (downloadResult: DownloadResult) -> Unit) {
        onComplete = block
    }
}
