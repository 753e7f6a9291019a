// Replacement for drake Net's body request: parameters and files go into a form or multipart body, whose upload progress is reported.
package com.drake.net.request

import com.drake.net.component.Progress
import com.drake.net.interfaces.ProgressListener
import java.io.File
import okhttp3.FormBody
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okio.Buffer
import okio.BufferedSink
import okio.ForwardingSink
import okio.buffer

open class BodyRequest : BaseRequest() {
    var mediaType: MediaType? = null
    private val fields = mutableListOf<Pair<String, String>>()
    private val files = mutableListOf<Pair<String, File>>()
    private val uploadListeners = mutableListOf<ProgressListener>()

    /** A null value is left out. */
    override fun param(name: String, value: String?) {
        if (value != null) fields += name to value
    }

    fun param(name: String, file: File?) {
        if (file != null) files += name to file
    }

    fun param(name: String, fileList: List<File>?) {
        fileList?.forEach { files += name to it }
    }

    fun addUploadListener(listener: ProgressListener) {
        uploadListeners += listener
    }

    override fun body(): RequestBody {
        val body = if (files.isEmpty() && mediaType != MediaConst.FORM) {
            FormBody.Builder().apply { fields.forEach { (name, value) -> add(name, value) } }.build()
        } else {
            MultipartBody.Builder().setType(mediaType ?: MediaConst.FORM).apply {
                fields.forEach { (name, value) -> addFormDataPart(name, value) }
                files.forEach { (name, file) -> addFormDataPart(name, file.name, file.asRequestBody(MediaConst.OCTET_STREAM)) }
            }.build()
        }
        return if (uploadListeners.isEmpty()) body else ProgressRequestBody(body)
    }

    private inner class ProgressRequestBody(private val body: RequestBody) : RequestBody() {
        override fun contentType() = body.contentType()

        override fun contentLength() = body.contentLength()

        override fun writeTo(sink: BufferedSink) {
            val total = contentLength()
            var written = 0L
            val counting = object : ForwardingSink(sink) {
                override fun write(source: Buffer, byteCount: Long) {
                    super.write(source, byteCount)
                    written += byteCount
                    uploadListeners.forEach { it.onProgress(Progress(written, total)) }
                }
            }.buffer()
            body.writeTo(counting)
            counting.flush()
        }
    }
}
