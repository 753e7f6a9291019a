/*
 * Shows news article pages without letting the WebView navigate itself. Every navigation is taken
 * over: http and ftp links open in a separate container, and other schemes are offered to
 * ByWebTools. Through the shared dWebView it loads scripts on page finish and on each resource
 * load. It serves font requests from FontUtils when a response exists, and it cancels on any SSL
 * error without asking.
 */
package com.welmenia.media.style.webview.client

import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView

import com.welmenia.media.style.common.startX5Container
import com.welmenia.media.style.extensions.getBodyHeight
import com.welmenia.media.style.extensions.removeAutoplayAttr
import com.welmenia.media.style.webview.ByWebTools
import com.welmenia.media.tbs.BaseWebViewClient
import com.welmenia.media.tbs.DWebView
import com.welmenia.media.utils.FontUtils

class NewsWebViewClient(
    val dWebView: DWebView
) : BaseWebViewClient() {

    override fun onPageFinished(view: WebView?, url: String?) {
        // Uses the shared dWebView rather than the callback's view, so the constructor argument
        // must be the WebView this client is set on.
        dWebView.loadUrl(removeAutoplayAttr())
        super.onPageFinished(view, url)
    }

    override fun onLoadResource(webView: WebView?, url: String?) {
        // Runs on every resource load, so the body-height script and font bridge are applied again
        // as content arrives, possibly many times per page.
        dWebView.loadUrl(getBodyHeight())
        FontUtils.fontJsBridge(dWebView)
        super.onLoadResource(webView, url)
    }

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        val context = dWebView.context
        val url = request.url.toString()
        when {
            url.startsWith("http") or url.startsWith("https") or url.startsWith("ftp") -> {
                view.post {
                    startX5Container(url)
                }
            }
            else -> {
                // The handler's result is ignored; the URL is consumed either way.
                ByWebTools.handleSafetyThirdApp(context, url)
            }
        }
        // Always true, so the WebView never moves away from the loaded article.
        return true
    }

    override fun shouldInterceptRequest(webView: WebView?, webResourceRequest: WebResourceRequest?): WebResourceResponse? {
        val response: WebResourceResponse? =
                FontUtils.createFontWebResourceResponse(webView, webResourceRequest)
        // A null from FontUtils falls through to the normal loading path.
        return response ?: super.shouldInterceptRequest(webView, webResourceRequest)
    }

    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?
    ) {
        super.onReceivedError(view, request, error)
    }

    override fun onReceivedSslError(
        view: WebView?,
        sslErrorHandler: SslErrorHandler?,
        sslError: SslError?
    ) {
        // Certificate errors always cancel the load, with no prompt.
        sslErrorHandler?.cancel()
    }

}
