// Replacement for drake Net's converter: DEFAULT answers String, ByteArray, Response and File (a download) and fails other types with ConvertException.
package com.drake.net.convert

import com.drake.net.exception.ConvertException
import com.drake.net.exception.RequestParamsException
import com.drake.net.exception.ServerResponseException
import com.drake.net.request.BaseRequest
import java.io.File
import java.lang.reflect.Type
import okhttp3.Response

interface NetConverter {
    fun <R> onConvert(succeed: Type, response: Response): R?

    companion object DEFAULT : NetConverter {
        @Suppress("UNCHECKED_CAST")
        override fun <R> onConvert(succeed: Type, response: Response): R? {
            val code = response.code
            when {
                code in 400..499 -> throw RequestParamsException(response, code.toString())
                code >= 500 -> throw ServerResponseException(response, code.toString())
                code !in 200..299 -> throw ConvertException(response, "HTTP $code")
            }
            return when (succeed) {
                String::class.java -> response.body?.string() as R
                ByteArray::class.java -> response.body?.bytes() as R
                Response::class.java -> response as R
                File::class.java -> checkNotNull(response.request.tag(BaseRequest::class.java)).download(response) as R
                else -> throw ConvertException(response, "No converter for $succeed")
            }
        }
    }
}
