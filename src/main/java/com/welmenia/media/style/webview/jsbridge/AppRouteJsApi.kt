/*
 * Handles the onAppRoute call from H5 pages. It parses the call's parameter string as JSON into
 * RouteBean and passes the jump fields to startDetails with the context given at construction. A
 * null call, a null parameter string or malformed JSON ends the call without any navigation.
 */
package com.welmenia.media.style.webview.jsbridge

import android.content.Context
import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException
import com.welmenia.media.tbs.DWebView
import com.welmenia.media.tbs.JsApi
import com.welmenia.media.tbs.JsCallParam
import com.welmenia.media.style.common.startDetails

/**
 * h5跳转app功能Api(route)
 */
class AppRouteJsApi(private val context: Context) : JsApi() {
    override fun method() = "onAppRoute"

    override fun handle(webView: DWebView?, jsCallParam: JsCallParam?) {
        jsCallParam?.also {
            val paramStr = it.paramStr ?: return
            val routeBean = try {
                // serializeNulls affects only Gson output, so parsing behaves as with a default
                // Gson.
                GsonBuilder().serializeNulls().create().fromJson(paramStr, RouteBean::class.java)
            } catch (e: JsonSyntaxException) {
                null
            }

            routeBean?.run {
                startDetails(jumpType, jumpContentType, jumpId, jumpUrl, context = context)
            }
        }
    }

    /**
     * Every field is nullable because Gson leaves keys that are absent from the JSON as null;
     * startDetails receives them unchanged.
     */
    data class RouteBean(
        val jumpContentType: String?,
        val jumpId: String?,
        val jumpType: String?,
        val jumpUrl: String?,
    )
}
