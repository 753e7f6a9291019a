/*
 * Binds update info to its download task and exposes update, cancel and ignore actions.
 */
package com.welmenia.media.update

class UpdateAgent(val info: UpdateInfo, private val task: DownloadTask, private val update: (info: UpdateInfo, task: DownloadTask)->Unit) {

    fun update() {
        update.invoke(info, task)
    }

    fun cancel() {
        task.cancelled = true
    }

    fun ignore() {
        task.cancelled = true
        // Saves this update's hash in UpdateStore.
        UpdateStore.setIgnoreHash(info.hash)
    }

    fun addDownloadListener(listener: DownloadListener) {
        task.addListener(listener)
    }
}
