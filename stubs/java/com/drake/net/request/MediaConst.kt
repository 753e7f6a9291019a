// Replacement for drake Net's media types.
package com.drake.net.request

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody

object MediaConst {
    val FORM: MediaType = MultipartBody.FORM
    val JSON: MediaType = "application/json; charset=utf-8".toMediaType()
    val OCTET_STREAM: MediaType = "application/octet-stream".toMediaType()
}
