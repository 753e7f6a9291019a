// Replacement for drake Net's request: url, method, headers, group and tag, client and converter, and where a download is saved.
package com.drake.net.request

import com.drake.net.NetConfig
import com.drake.net.component.Progress
import com.drake.net.convert.NetConverter
import com.drake.net.interfaces.ProgressListener
import java.io.File
import java.net.URLDecoder
import java.security.MessageDigest
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response

abstract class BaseRequest {
    var path: String? = null
        @JvmName("assignPath") set
    var method: Method = Method.GET
    var group: Any? = null
        @JvmName("assignGroup") set
    var okHttpClient: OkHttpClient = NetConfig.okHttpClient
    var converter: NetConverter = NetConfig.converter
    val okHttpRequest: Request.Builder = Request.Builder()
    private val downloadListeners = mutableListOf<ProgressListener>()
    private var downloadDir: String? = null
    private var downloadFileName: String? = null
    private var downloadMd5Verify = false
    private var downloadTempFile = false

    fun setPath(path: String?) {
        this.path = path
    }

    fun setGroup(group: Any?) {
        this.group = group
    }

    fun tag(tag: Any?) {
        okHttpRequest.tag(tag)
    }

    /** A null value adds no header. */
    fun addHeader(name: String, value: String?) {
        if (value != null) okHttpRequest.addHeader(name, value)
    }

    abstract fun param(name: String, value: String?)

    fun setDownloadDir(dir: String) {
        downloadDir = dir
    }

    fun setDownloadFileName(name: String?) {
        downloadFileName = name
    }

    /** An existing file whose MD5 matches the server's Content-MD5 is kept instead of downloaded again. */
    fun setDownloadMd5Verify(enabled: Boolean = true) {
        downloadMd5Verify = enabled
    }

    /** Writes to a temporary file first and renames it only when complete. */
    fun setDownloadTempFile(enabled: Boolean = true) {
        downloadTempFile = enabled
    }

    fun addDownloadListener(listener: ProgressListener) {
        downloadListeners += listener
    }

    protected open fun url(): HttpUrl {
        val target = path.orEmpty()
        return (if (target.startsWith("http://") || target.startsWith("https://")) target else NetConfig.host + target).toHttpUrl()
    }

    protected open fun body(): RequestBody? = null

    open fun buildRequest(): Request =
        okHttpRequest.url(url()).method(method.name, body()).tag(BaseRequest::class.java, this).build()

    /** Saves the response body in the download folder and returns the file. */
    internal fun download(response: Response): File {
        // With no download folder set, this stub saves to the JVM's temporary folder, unlike drake
        // Net, which defaults to the app's files folder.
        val dir = File(downloadDir ?: System.getProperty("java.io.tmpdir"))
        dir.mkdirs()
        val file = File(dir, downloadFileName ?: fileNameOf(response))
        val md5 = response.header("Content-MD5")
        if (downloadMd5Verify && md5 != null && file.exists() && md5Of(file).equals(md5, ignoreCase = true)) {
            response.close()
            return file
        }
        val target = if (downloadTempFile) File(dir, file.name + ".net-download") else file
        val body = checkNotNull(response.body)
        val total = body.contentLength()
        var current = 0L
        body.byteStream().use { input ->
            target.outputStream().use { output ->
                val buffer = ByteArray(8192)
                while (true) {
                    val read = input.read(buffer)
                    if (read < 0) break
                    output.write(buffer, 0, read)
                    current += read
                    // This stub tells listeners about every buffer it writes, with no wait between
                    // calls. drake Net's ProgressListener instead spaces its calls by an interval.
                    downloadListeners.forEach { it.onProgress(Progress(current, total)) }
                }
            }
        }
        if (target != file) {
            file.delete()
            target.renameTo(file)
        }
        return file
    }

    private fun fileNameOf(response: Response): String {
        val disposition = response.header("Content-Disposition")
        val fromHeader = disposition?.substringAfter("filename=", "")?.trim('"', ' ')?.takeIf { it.isNotEmpty() }
        val name = fromHeader ?: response.request.url.pathSegments.lastOrNull { it.isNotEmpty() } ?: "download"
        return URLDecoder.decode(name, "UTF-8")
    }

    private fun md5Of(file: File): String {
        val digest = MessageDigest.getInstance("MD5")
        file.inputStream().use { input ->
            val buffer = ByteArray(8192)
            while (true) {
                val read = input.read(buffer)
                if (read < 0) break
                digest.update(buffer, 0, read)
            }
        }
        return digest.digest().joinToString("") { "%02x".format(it) }
    }
}
