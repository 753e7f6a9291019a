/*
 * Stores one string in the app's preference storage for the page, reading key1 and value1 from the
 * JSON params; removeSharedStorage deletes by the same key1.
 */
package com.welmenia.media.tbs.jsapi;

import android.text.TextUtils;

import com.welmenia.media.tbs.DWebView;
import com.welmenia.media.tbs.JsApi;
import com.welmenia.media.tbs.JsCallParam;
import com.welmenia.media.tbs.utils.PreferenceUtils;

public class setSharedStorage extends JsApi {

    public setSharedStorage() {
        super();
    }

    @Override
    public String method() {
        return setSharedStorage.class.getSimpleName();
    }

    @Override
    public void handle(DWebView webView, JsCallParam param) {
        InnerParam mParams = JsCallParam.fromJson(param.paramStr, InnerParam.class);
        // An empty value counts as a parameter error, so an empty string can't be stored; ret
        // becomes 2 and nothing is written.
        if (mParams == null || TextUtils.isEmpty(mParams.key1) || TextUtils.isEmpty(mParams.value1)) {
            param.mCallback.errMsg = "tmdbridge:prase params error";
            param.mCallback.ret = 2;
        } else {
            PreferenceUtils.put(webView.getContext(), mParams.key1, mParams.value1);
        }
        param.mCallback.callback(webView, null);
    }

    protected static class InnerParam {
        public String key1;
        public String value1;
    }
}
