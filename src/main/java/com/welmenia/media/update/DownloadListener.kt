/*
 * Callbacks that report a download's start, its progress and its end.
 */
package com.welmenia.media.update

interface DownloadListener {
    fun onStart()
    fun onProgress(progress: Float)
    fun onFinish()
}
