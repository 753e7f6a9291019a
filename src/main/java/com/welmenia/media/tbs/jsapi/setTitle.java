/*
 * Checks that the page's params parse into the title fields, setting ret 2 and an error message
 * when parsing gives null, then answers with an empty callback.
 */
package com.welmenia.media.tbs.jsapi;

import com.welmenia.media.tbs.DWebView;
import com.welmenia.media.tbs.JsApi;
import com.welmenia.media.tbs.JsCallParam;

public class setTitle extends JsApi {

    public setTitle() {
        super();
    }

    @Override
    public String method() {
        return setTitle.class.getSimpleName();
    }

    @Override
    public void handle(DWebView webView, JsCallParam param) {
        InnerParam mParams = JsCallParam.fromJson(param.paramStr, InnerParam.class);
        if (mParams == null) {
            param.mCallback.errMsg = "tmdbridge:prase params error";
            param.mCallback.ret = 2;
        }
        // The callback is sent whether or not parsing failed.
        param.mCallback.callback(webView, null);
    }


    protected static class InnerParam {
        public String title;
        public String titleColor;
    }
}
