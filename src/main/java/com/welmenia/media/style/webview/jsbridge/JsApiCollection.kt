/*
 * Builds the native handlers that a web view exposes to page scripts and registers them once,
 * during construction.
 */
package com.welmenia.media.style.webview.jsbridge

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.welmenia.media.tbs.DWebView
import com.welmenia.media.tbs.JsApi

/**
 * 说明：JS调用原生
 */
class JsApiCollection constructor(
    val activity: FragmentActivity,
    private val webView: DWebView?,
    placeholder: View
) {
    /**
     * Handlers that show UI or start screens take the activity, and only ViewerJsApi gets the
     * placeholder view.
     */
    private val jsApis: List<JsApi> = listOf(
        ViewerJsApi(activity, placeholder),
        ShareJsApi(activity),
        SharePosterJsApi(activity),
        LoginJsApi(activity),
        GetTenantJsApi(),
        GetRegistrationIdJsApi(),
        GetUserTokenJsApi(),
        ShareInvitationJsApi(activity),
        AppRouteJsApi(activity)
    )

    init {
        // With a null web view the handlers are still created, but none is registered.
        for (jsApi in jsApis) {
            webView?.addJsApi(jsApi)
        }
    }
}
