/*
 * Forwards the WebView's page-start, page-finish and resource-load events to one registered
 * listener, after the platform's default handling, so a view can react to them without subclassing
 * the client.
 */
package com.welmenia.media.jsbridge.webkit;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class BaseWebViewClient extends WebViewClient {

    /**
     * Only one listener is kept; registering again replaces it, and while it is null the events
     * are not forwarded.
     */
    private WebViewLifeCircleListener mWebViewLifeCircle;

    public void registerWebViewLifeCircle(WebViewLifeCircleListener listener) {
        this.mWebViewLifeCircle = listener;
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

    @Override
    public void onLoadResource(WebView view, String url) {
        super.onLoadResource(view, url);
        if (mWebViewLifeCircle != null) {
            mWebViewLifeCircle.onLoadResource(url);
        }
    }
}
