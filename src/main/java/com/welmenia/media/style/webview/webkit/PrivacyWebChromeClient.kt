package com.welmenia.media.style.webview.webkit

import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebView

class PrivacyWebChromeClient : WebChromeClient() {

    /**
     * 覆盖webview 自带alert 弹窗
     */
    override fun onJsAlert(view: WebView?, url: String?, message: String?, result: JsResult?): Boolean {
        // Returning true without calling result.confirm() or cancel() means no alert dialog is
        // ever shown.
        return true
    }
}
