package com.welmenia.media.style.webview.webkit

import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebView

class PrivacyWebChromeClient : WebChromeClient() {

    /**
     * 覆盖webview 自带alert 弹窗
     */
    override fun onJsAlert(view: WebView?, url: String?, message: String?, result: JsResult?): Boolean {
        // No alert dialog is shown; the alert is confirmed at once so the page goes on.
        result?.confirm()
        return true
    }
}
