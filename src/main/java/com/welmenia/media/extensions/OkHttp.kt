/*
 * Adds a Chucker network interceptor that records HTTP traffic, keeps up to 250000 bytes of
 * content, redacts no headers and also logs to Logcat.
 */
package com.welmenia.media.extensions

import android.content.Context
import com.welmenia.media.chucker.api.ChuckerCollector
import com.welmenia.media.chucker.api.ChuckerInterceptor
import okhttp3.OkHttpClient

fun OkHttpClient.Builder.setRequestLogger(context: Context) = apply {
    addNetworkInterceptor(
        ChuckerInterceptor.Builder(context)
            .collector(ChuckerCollector(context))
            .maxContentLength(250000L)
            .redactHeaders(emptySet())
            .alwaysReadResponseBody(false)
            .showLogcat(true)
            .build()
    )
}
