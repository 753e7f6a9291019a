/*
 * Lets each request proceed first, then builds one text block from the exchange: method and URL,
 * status code and message, headers, a blank line, and then the body or nothing. It hands that
 * block to the collector, if one is set, and to logcat when enabled. The Builder itself is kept
 * and read on every call.
 */
package com.welmenia.media.chucker.api

import android.content.Context
import android.util.Log
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Records each request and its response (headers, and the body up to a length) in a
 * [ChuckerCollector] and, when asked, in logcat; headers named in redactHeaders show as **.
 */
class ChuckerInterceptor private constructor(private val builder: Builder) : Interceptor {

    class Builder(context: Context) {
        internal var collector: ChuckerCollector? = null
        internal var maxContentLength = 250000L
        internal var redactHeaders: Set<String> = emptySet()
        internal var alwaysReadResponseBody = false
        internal var showLogcat = false

        fun collector(collector: ChuckerCollector) = apply { this.collector = collector }
        fun maxContentLength(length: Long) = apply { maxContentLength = length }
        fun redactHeaders(headerNames: Iterable<String>) = apply { redactHeaders = headerNames.toSet() }
        fun alwaysReadResponseBody(enable: Boolean) = apply { alwaysReadResponseBody = enable }
        fun showLogcat(show: Boolean) = apply { showLogcat = show }
        fun build() = ChuckerInterceptor(this)
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        val headers = response.headers.joinToString("\n") { (name, value) ->
            "$name: ${if (builder.redactHeaders.any { it.equals(name, true) }) "**" else value}"
        }
        val body = response.body
        // Reads the body when its declared length is from 0 to the cap, or always when
        // alwaysReadResponseBody is set; an unknown length of -1 is skipped by default.
        val readBody = body != null && (builder.alwaysReadResponseBody || body.contentLength() in 0..builder.maxContentLength)
        // peekBody copies at most the cap without consuming the body, so the caller still gets all
        // of it.
        val content = if (readBody) response.peekBody(builder.maxContentLength).string() else ""
        val transaction = "${request.method} ${request.url}\n${response.code} ${response.message}\n$headers\n\n$content"
        builder.collector?.onTransaction(transaction)
        if (builder.showLogcat) Log.d("Chucker", transaction)
        return response
    }
}
