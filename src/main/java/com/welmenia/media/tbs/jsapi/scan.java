/*
 * Handles the scan call by answering the page at once with an empty callback; no params are read.
 */
package com.welmenia.media.tbs.jsapi;

import com.welmenia.media.tbs.DWebView;
import com.welmenia.media.tbs.JsApi;
import com.welmenia.media.tbs.JsCallParam;

public class scan extends JsApi {

    public scan() {
        super();
    }

    @Override
    public String method() {
        return scan.class.getSimpleName();
    }

    @Override
    public void handle(DWebView webView, JsCallParam param) {

        param.mCallback.callback(webView, null);
    }

}
