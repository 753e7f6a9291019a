// Replacement for drake Net's url request: parameters go into the query.
package com.drake.net.request

import okhttp3.HttpUrl

open class UrlRequest : BaseRequest() {
    private val query = mutableListOf<Pair<String, String?>>()

    override fun param(name: String, value: String?) {
        query += name to value
    }

    override fun url(): HttpUrl = super.url().newBuilder().apply {
        query.forEach { (name, value) -> addQueryParameter(name, value) }
    }.build()
}
