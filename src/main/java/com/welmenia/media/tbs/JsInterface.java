/*
 * Entry point the page calls through the WebView JavaScript interface. onInvoke decodes prefixed
 * messages into call or event parameters and passes them to the lifecycle listener through the web
 * view's runOnMainThread. The view and listener are fixed at construction, and if either is null,
 * messages are parsed but dropped.
 */
package com.welmenia.media.tbs;

import android.util.Log;
import android.webkit.JavascriptInterface;

public class JsInterface {

    private final DWebView mWebView;
    private final WebViewLifeCircleListener mWebViewLifeCircle;

    public JsInterface(DWebView webView, WebViewLifeCircleListener callback) {
        this.mWebView = webView;
        this.mWebViewLifeCircle = callback;
    }

    @JavascriptInterface
    public void onInvoke(String message) {
        // The prefix is 11 characters, hence substring(11). Messages with neither prefix are
        // ignored, and a null message throws.
        if (message.startsWith("#js_invoke#")) {
            Log.d(JsBridgeConfig.TAG, "【JsCallNative】" + message);
            JsCallParam param = JsCallParam.fromJson(message.substring(11));
            if (mWebViewLifeCircle != null && mWebView != null) {
                mWebView.runOnMainThread(() -> mWebViewLifeCircle.onJsCallNative(param));
            }
        } else if (message.startsWith("#js_on#")) {
            Log.d(JsBridgeConfig.TAG, "【JsCallNative】" + message);
            // #js_on# is 7 characters, hence substring(7).
            JsEventParam param = JsEventParam.fromJson(message.substring(7), JsEventParam.class);
            if (mWebViewLifeCircle != null && mWebView != null) {
                mWebView.runOnMainThread(() -> mWebViewLifeCircle.onJsEvent(param));
            }
        }
    }
}
