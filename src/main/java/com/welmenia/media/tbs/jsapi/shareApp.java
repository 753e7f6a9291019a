/*
 * Accepts a share request from the page and replies at once with an empty callback, after parsing
 * the params into the share fields.
 */
package com.welmenia.media.tbs.jsapi;

import com.welmenia.media.tbs.DWebView;
import com.welmenia.media.tbs.JsApi;
import com.welmenia.media.tbs.JsCallParam;

public class shareApp extends JsApi {

    public shareApp() {
        super();
    }

    @Override
    public String method() {
        return shareApp.class.getSimpleName();
    }

    @Override
    public void handle(DWebView webView, JsCallParam param) {
        InnerParam mParams = JsCallParam.fromJson(param.paramStr, InnerParam.class);
        // No error code is set here, so even a failed parse reaches the page as a plain callback.
        param.mCallback.callback(webView, null);
    }

    protected static class InnerParam {

        public String title;
        public String desc;
        public String imgUrl;
        public String link;
        public String appKeys;
    }

    protected static class InnerResult {
        public String error;
    }
}
