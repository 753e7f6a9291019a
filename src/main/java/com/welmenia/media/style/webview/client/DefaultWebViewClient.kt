/*
 * Handles WebView navigation and load events for an activity. After each page finishes, it hides a
 * WebProgress bar and loads a script into the page. It keeps http and ftp links loading in the
 * view, sends PDFs to a separate container, and hands other schemes to ByWebTools. Main-frame load
 * failures call the showErrorView lambda that the owner assigns, SSL errors go to the user in a
 * confirm dialog, and large zoom jumps reset the initial scale.
 */
package com.welmenia.media.style.webview.client

import android.net.http.SslError
import android.os.Build
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView

import androidx.fragment.app.FragmentActivity

import com.lxj.xpopup.XPopup
import com.welmenia.media.style.common.startX5Container
import com.welmenia.media.style.extensions.isPdfIgnoreCase
import com.welmenia.media.style.extensions.removeAutoplayAttr
import com.welmenia.media.style.webview.ByWebTools
import com.welmenia.media.tbs.BaseWebViewClient
import com.welmenia.media.widget.WebProgress

class DefaultWebViewClient(

    val activity: FragmentActivity,
    private val webProgress: WebProgress? = null

) : BaseWebViewClient() {
    /**
     * A no-op until the owner assigns it, so errors are ignored before then.
     */
    var showErrorView: () -> Unit = {}

    override fun onPageFinished(view: WebView, url: String) {

        if (!activity.isFinishing) {
            webProgress?.hide()
        }
        super.onPageFinished(view, url)
        // Loads whatever removeAutoplayAttr returns into the page that just finished.
        view.loadUrl(removeAutoplayAttr())
    }

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        val url = request.url.toString()
        when {
            // startsWith("http") also matches https, so these links normally stay in the WebView
            // (false). PDF links, as isPdfIgnoreCase decides, are posted to the view's thread for
            // startX5Container, and the WebView load is cancelled.
            url.startsWith("http") or url.startsWith("https") or url.startsWith("ftp") -> {
                if (url.isPdfIgnoreCase()) {
                    view.post {
                        startX5Container(url)
                    }
                    return true
                }
                return false
            }
            else -> {
                // Other schemes first go to handleSafetyThirdApp; if it declines, the result of
                // handleUnSafetyThirdApp decides whether WebView skips the URL.
                if (ByWebTools.handleSafetyThirdApp(activity, url)) {
                    return true
                }
                return ByWebTools.handleUnSafetyThirdApp(activity, url)
            }
        }
    }

    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?
    ) {
        super.onReceivedError(view, request, error)
        // Failed sub-resources such as images are ignored; only a failed main document shows the
        // error view.
        if (request?.isForMainFrame == true) {
            showErrorView()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onReceivedError(
        view: WebView?,
        errorCode: Int,
        description: String?,
        failingUrl: String?
    ) {
        super.onReceivedError(view, errorCode, description, failingUrl)
        // From API 23 the request-based overload above handles errors, so this one acts only on
        // older platforms.
        if (Build.VERSION.SDK_INT >= 23) return
        showErrorView()
    }

    override fun onReceivedSslError(
        view: WebView?,
        sslErrorHandler: SslErrorHandler?,
        sslError: SslError?
    ) {
        // The load waits for the user's choice: allowing proceeds despite the certificate error,
        // and refusing cancels it.
        XPopup.Builder(activity)
            .isDestroyOnDismiss(true)
            .isViewMode(true)
            .asConfirm(
                null,
                "当前网站安全证书已过期或不可信\n是否继续浏览?",
                "不允许",
                "允许",
                {
                    sslErrorHandler?.proceed()
                },
                {
                    sslErrorHandler?.cancel()
                }, false
            ).show()
    }

    override fun onScaleChanged(view: WebView?, oldScale: Float, newScale: Float) {
        super.onScaleChanged(view, oldScale, newScale)
        // For example, old 1.0 and new 8.5 give a delta of 7.5, so the initial scale becomes (1.0
        // / 8.5 * 100).toInt() = 11 percent; jumps of 7.0 or less are left alone.
        val scaleDelta = newScale - oldScale
        if (scaleDelta > 7.0) {
            view?.setInitialScale((oldScale / newScale * 100).toInt())
        }
    }
}
