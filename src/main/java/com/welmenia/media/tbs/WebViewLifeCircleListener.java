/*
 * Callbacks for page load start and finish, and for bridge calls and events arriving from
 * JavaScript.
 */
package com.welmenia.media.tbs;

import android.graphics.Bitmap;

public interface WebViewLifeCircleListener {

    void onPageStarted(String url, Bitmap favicon);
    void onJsCallNative(JsCallParam jsCallParam);
    void onJsEvent(JsEventParam jsEventParam);
    void onPageFinished(String url);
}
