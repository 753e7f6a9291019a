/*
 * Converts OkHttp responses for the Net library, first through NetConverter.DEFAULT. It falls back
 * only when that converter throws ConvertException, and then it decides by status code.
 */
package com.welmenia.media.network.convert

import com.drake.net.convert.NetConverter
import com.drake.net.exception.ConvertException
import com.drake.net.exception.RequestParamsException
import com.drake.net.exception.ServerResponseException
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.lang.reflect.Type
import okhttp3.Response

class GsonConverter : NetConverter {
    companion object {
        /**
         * serializeNulls only affects writing JSON; here the instance is used just for parsing.
         */
        private val gson: Gson = GsonBuilder().serializeNulls().create()
    }

    override fun <R> onConvert(succeed: Type, response: Response): R? {
        try {
            return NetConverter.DEFAULT.onConvert(succeed, response)
        } catch (e: ConvertException) {
            val body: String?
            val code = response.code
            // For example, 204 parses the body with Gson, 404 raises RequestParamsException, 503
            // raises ServerResponseException, and 302 falls to the else branch and raises
            // ConvertException.
            when (code) {

                in 200..299 -> {
                    body = response.body?.string()
                    // If the response has no body, body is null, and Gson.fromJson returns null
                    // for a null string.
                    return gson.fromJson(body, succeed)
                }

                in 400..499 -> {
                    throw RequestParamsException(response, code.toString())
                }

                else -> {
                    if (code >= 500) {
                        throw ServerResponseException(response, code.toString())
                    }
                    throw ConvertException(response)
                }
            }
        }
    }
}
