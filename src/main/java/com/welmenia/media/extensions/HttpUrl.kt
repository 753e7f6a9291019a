/*
 * Edits a URL string through OkHttp's HttpUrl builder.
 */
package com.welmenia.media.extensions

import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl

/**
 * Null or empty input gives ""; a malformed URL makes toHttpUrl throw IllegalArgumentException.
 */
inline fun String?.toUrl(block: HttpUrl.Builder.() -> Unit): String =
    if (this.isNullOrEmpty()) {
        ""
    } else {
        requireNotNull(this).toHttpUrl()
            .newBuilder()
            .apply(block)
            .build()
            .toString()
    }
