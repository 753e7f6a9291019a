/*
 * Keeps every link click inside the app: network links (http, https, ftp) open in the native
 * container on a later UI pass, and links with any other scheme are dropped, since the page itself
 * never navigates. SSL errors go to the default handler.
 */
package com.welmenia.media.style.webview.webkit

import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.welmenia.media.style.common.startNativeContainer

class PrivacyWebViewClient : WebViewClient() {

    override fun onReceivedSslError(
        view: WebView?,
        sslErrorHandler: SslErrorHandler?,
        sslError: SslError?
    ) {
        super.onReceivedSslError(view, sslErrorHandler, sslError)
    }

    /**
     * webView中点击url跳转操作
     */
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        val url = request.url.toString()
        if (url.startsWith("http") or url.startsWith("https") or url.startsWith("ftp")) {
            view.post { startNativeContainer(url) }
        }

        return true
    }
}
