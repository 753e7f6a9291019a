/*
 * Shows the page's detail text as an Android toast and answers with an empty callback, setting ret
 * 2 when the params don't parse.
 */
package com.welmenia.media.tbs.jsapi;

import android.widget.Toast;

import com.welmenia.media.tbs.DWebView;
import com.welmenia.media.tbs.JsApi;
import com.welmenia.media.tbs.JsCallParam;

public class showToast extends JsApi {

    public showToast() {
        super();
    }

    @Override
    public String method() {
        return showToast.class.getSimpleName();
    }

    @Override
    public void handle(DWebView webView, JsCallParam param) {
        InnerParam mParams = JsCallParam.fromJson(param.paramStr, InnerParam.class);
        if (mParams == null) {
            param.mCallback.errMsg = "tmdbridge:prase params error";
            param.mCallback.ret = 2;
        } else {
            // A duration of 0, the field's default, becomes 2.0, while 3.5 stays 3.5.
            mParams.duration = Math.max(mParams.duration, 2.0);
            // The cast binds before the multiply, so 3.5 becomes 3 and then 3000.
            Toast.makeText(webView.getContext(), mParams.detail, (int) mParams.duration * 1000).show();
        }
        param.mCallback.callback(webView, (String) null);
    }

    protected static class InnerParam {
        public String title;
        public String detail;
        public double duration;
    }
}
