/*
 * Reads the string stored under the page's `key1` through `PreferenceUtils` and answers it as
 * `value1`.
 */
package com.welmenia.media.tbs.jsapi;

import android.text.TextUtils;

import com.welmenia.media.tbs.DWebView;
import com.welmenia.media.tbs.JsApi;
import com.welmenia.media.tbs.JsCallParam;
import com.welmenia.media.tbs.utils.PreferenceUtils;
import com.welmenia.media.tbs.utils.Utils;

public class getSharedStorage extends JsApi {

    public getSharedStorage() {
        super();
    }

    @Override
    public String method() {
        return getSharedStorage.class.getSimpleName();
    }

    /**
     * Answers the value setSharedStorage stored under key1 (null when there is none).
     */
    @Override
    public void handle(DWebView webView, JsCallParam param) {
        InnerParam mParams = JsCallParam.fromJson(param.paramStr, InnerParam.class);
        InnerResult result = new InnerResult();
        // A missing or empty key still gets an answer, with `value1` null and ret 2
        // (`ERROR_BUSINESS`).
        if (mParams == null || TextUtils.isEmpty(mParams.key1)) {
            param.mCallback.errMsg = "tmdbridge:prase params error";
            param.mCallback.ret = 2;
        } else {
            result.value1 = PreferenceUtils.get(webView.getContext(), mParams.key1);
        }
        // One answer covers both paths; only the error fields differ.
        param.mCallback.callback(webView, Utils.toJson(result));
    }

    /**
     * The key the page asks for.
     */
    protected static class InnerParam {
        public String key1;
    }

    /**
     * Null when nothing was read.
     */
    protected static class InnerResult {
        public String value1;
    }
}
