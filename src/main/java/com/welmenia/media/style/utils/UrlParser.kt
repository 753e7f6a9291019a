/*
 * Reads jump-related query parameters from an optional URL string by parsing it into an
 * android.net.Uri. Every getter calls parse again, so nothing is cached. A null or empty url makes
 * every result null.
 */
package com.welmenia.media.style.utils

import android.net.Uri

class UrlParser(private val url: String?) {


    /**
     * Returns null for null or empty input without calling Uri.parse, and a NullPointerException
     * from parsing also yields null.
     */
    private fun parse(): Uri? {
        return if (!url.isNullOrEmpty()) {
            try {
                Uri.parse(url)
            } catch (e: NullPointerException) {
                null
            }
        } else {
            null
        }
    }

    val jumpId: String?
        get() = getQueryParameter(Query.JUMP_ID)
    val jumpType: String?
        get() = getQueryParameter(Query.JUMP_TYPE)
    val jumpContentType: String?
        get() = getQueryParameter(Query.JUMP_CONTENT_TYPE)
    val jumpUrl: String?
        get() = getQueryParameter(Query.JUMP_URL)


    private fun scheme(): String? {
        return parse()?.scheme
    }


    fun queryParameterNames(): Set<String?>? {
        return parse()?.queryParameterNames
    }

    /**
     * Callers get null both when the URL is unusable and when the key is absent, and cannot tell
     * the two apart.
     */
    fun getQueryParameter(key: String): String? {
        return parse()?.getQueryParameter(key)
    }

    object Scheme {
        /**
         * FTP
         */
        const val FTP = "ftp"

        /**
         * HTTP
         */
        const val HTTP = "http"

        /**
         * HTTPS
         */
        const val HTTPS = "https"

        /**
         * MAILTO
         */
        const val MAILTO = "mailto:"

        /**
         * SMS
         */
        const val SMS = "sms:"

        /**
         * SMS_TO
         */
        const val SMSTO = "smsto:"

        /**
         * TEL
         */
        const val TEL = "tel:"

        const val ALIPAY = "alipays"
        const val ALIPAY_CLIENT = "alipay://alipayclient"
        const val ALIPAY_QR = "alipayqr"

        const val WEIXIN = "weixin://wap/pay"


        const val SCTV_ROUTER = "sctvrouter"
    }

    /**
     * Parameter keys read by the jump getters; Uri.getQueryParameter matches them exactly,
     * including case.
     */
    object Query {
        const val JUMP_ID = "jumpId"
        const val JUMP_TYPE = "jumpType"
        const val JUMP_CONTENT_TYPE = "jumpContentType"
        const val JUMP_URL = "jumpUrl"
    }
}
