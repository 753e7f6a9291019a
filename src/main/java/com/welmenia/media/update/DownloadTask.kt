// Replacement for the app-update library the app names (not served): APK download with OkHttp and install.
package com.welmenia.media.update

import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.io.IOException
import java.util.concurrent.CopyOnWriteArrayList

/**
 * One APK download: GET url into file, telling the listeners each whole percent reached.
 * Setting cancelled stops it before the next read; a download that doesn't finish leaves no file.
 */
class DownloadTask(private val url: String, private val file: File) {

    @Volatile
    var cancelled = false

    private val listeners = CopyOnWriteArrayList<DownloadListener>()

    fun addListener(listener: DownloadListener) {
        listeners.add(listener)
    }

    /**
     * Runs on the calling thread; true when the whole body is in the file.
     */
    fun run(client: OkHttpClient): Boolean {
        listeners.forEach { it.onStart() }
        val done = try {
            write(client)
        } catch (e: IOException) {
            false
        } catch (e: IllegalArgumentException) {
            false
        }
        if (!done) file.delete()
        listeners.forEach { it.onFinish() }
        return done
    }

    private fun write(client: OkHttpClient): Boolean {
        client.newCall(Request.Builder().url(url).build()).execute().use { response ->
            if (!response.isSuccessful) return false
            val total = response.body!!.contentLength()
            file.parentFile?.mkdirs()
            response.body!!.byteStream().use { input ->
                file.outputStream().use { output ->
                    val buffer = ByteArray(8192)
                    var written = 0L
                    var percent = -1
                    while (!cancelled) {
                        val count = input.read(buffer)
                        if (count == -1) return true
                        output.write(buffer, 0, count)
                        written += count
                        if (total > 0 && (written * 100 / total).toInt() != percent) {
                            percent = (written * 100 / total).toInt()
                            listeners.forEach { it.onProgress(written * 100f / total) }
                        }
                    }
                }
            }
        }
        return false
    }
}
