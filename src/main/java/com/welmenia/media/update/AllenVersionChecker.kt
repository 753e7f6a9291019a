// Replacement for the app-update library the app names (not served): APK download with OkHttp and install.
package com.welmenia.media.update

import com.welmenia.media.update.builder.DownloadBuilder
import com.welmenia.media.update.builder.UIData
import okhttp3.OkHttpClient
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Starts APK downloads (downloadOnly → DownloadBuilder.executeMission) and cancels the running ones.
 */
class AllenVersionChecker private constructor() {

    companion object {
        private val checker by lazy { AllenVersionChecker() }

        @JvmStatic
        fun getInstance() = checker
    }

    internal val client by lazy { OkHttpClient() }

    internal val tasks = CopyOnWriteArrayList<DownloadTask>()

    fun downloadOnly(uiData: UIData) = DownloadBuilder(uiData)

    fun cancelAllMission() {
        tasks.forEach { it.cancelled = true }
        tasks.clear()
    }
}
