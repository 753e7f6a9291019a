/*
 * Passes page start and finish events from the WebView to one registered listener, after the
 * platform's own handling of each event has run.
 */
package com.welmenia.media.tbs;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * 功能描述: 监听WebView页面生命周期
 */

public class BaseWebViewClient extends WebViewClient {

    /**
     * Only one listener is held: registering again replaces it, and while it is null, events are
     * not forwarded.
     */
    private WebViewLifeCircleListener mWebViewLifeCircle;

    public void registerWebViewLifeCircle(WebViewLifeCircleListener webViewLifeCircle) {
        mWebViewLifeCircle = webViewLifeCircle;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        if (mWebViewLifeCircle != null) {
            mWebViewLifeCircle.onPageStarted(url, favicon);
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (mWebViewLifeCircle != null) {
            mWebViewLifeCircle.onPageFinished(url);
        }
    }
}
