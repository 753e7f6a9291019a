/*
 * Extension helpers that turn Kotlin pairs, maps and file lists into OkHttp request bodies. Pairs
 * and maps go through JsonBody.Builder in iteration order, and files become form-data parts of a
 * multipart body.
 */
package com.welmenia.media.network.body

import com.blankj.utilcode.util.FileUtils
import java.io.File
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * @return [JsonBody]
 */
fun Array<out Pair<String, Any?>>.toJsonBody(): RequestBody {
    val builder = JsonBody.Builder()
    forEach {
        builder.add(it.first, it.second)
    }
    return builder.build()
}

fun Map<String, Any?>.toJsonBody(): RequestBody {
    val builder = JsonBody.Builder()
    forEach {
        builder.add(it.key, it.value)
    }
    return builder.build()
}

/**
 * @param contentType 文件类型，默认: null
 * @return [MultipartBody]
 */
fun List<File>.asMultipartBody(contentType: MediaType? = null): MultipartBody {
    return with(MultipartBody.Builder().setType(MultipartBody.FORM)) {
        this@asMultipartBody.forEach {
            // Missing files are skipped. If none are left, MultipartBody.Builder.build throws,
            // because a multipart body needs at least one part.
            if (FileUtils.isFileExists(it)) {
                val body = it.asRequestBody(contentType)
                val name = it.name
                // The file name serves as both the form field name and the filename.
                addFormDataPart(name, it.name, body)
            }
        }
        build()
    }
}
