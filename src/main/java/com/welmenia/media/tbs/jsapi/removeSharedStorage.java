/*
 * Deletes one key from the app's preference storage for the page, using key1 from the JSON params;
 * an empty or missing key sets ret 2 and skips the removal, and the callback is sent either way
 * with no data.
 */
package com.welmenia.media.tbs.jsapi;

import android.text.TextUtils;

import com.welmenia.media.tbs.DWebView;
import com.welmenia.media.tbs.JsApi;
import com.welmenia.media.tbs.JsCallParam;
import com.welmenia.media.tbs.utils.PreferenceUtils;

public class removeSharedStorage extends JsApi {

    public removeSharedStorage() {
        super();
    }

    @Override
    public String method() {
        return removeSharedStorage.class.getSimpleName();
    }

    @Override
    public void handle(DWebView webView, JsCallParam param) {
        InnerParam mParams = JsCallParam.fromJson(param.paramStr, InnerParam.class);
        if (mParams == null || TextUtils.isEmpty(mParams.key1)) {
            param.mCallback.errMsg = "tmdbridge:prase params error";
            param.mCallback.ret = 2;
        } else {
            PreferenceUtils.remove(webView.getContext(), mParams.key1);
        }
        param.mCallback.callback(webView, null);
    }



    protected static class InnerParam {
        public String key1;
    }
}
