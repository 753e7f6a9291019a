/*
 * Shows the page's `title` and `detail` in a dialog that only its OK button can close, and answers
 * once OK is tapped. A missing `detail` is answered at once with an error.
 */
package com.welmenia.media.tbs.jsapi;

import android.app.AlertDialog;
import android.text.TextUtils;

import com.welmenia.media.tbs.DWebView;
import com.welmenia.media.tbs.JsApi;
import com.welmenia.media.tbs.JsCallParam;

public class alert extends JsApi {

    public alert() {
        super();
    }

    @Override
    public String method() {
        // `alert`, the class's simple name, is the name the page calls.
        return alert.class.getSimpleName();
    }

    @Override
    public void handle(DWebView webView, JsCallParam param) {
        InnerParam mParams = JsCallParam.fromJson(param.paramStr, InnerParam.class);
        // `title` may be null or empty; only `detail` must have text.
        if (mParams == null || TextUtils.isEmpty(mParams.detail)) {
            param.mCallback.errMsg = "tmdbridge:prase params error";
            // 2 matches `ERROR_BUSINESS` in `JsBridgeConfig`.
            param.mCallback.ret = 2;
            param.mCallback.callback(webView, null);
            return;
        }
        // The page is answered once the user has closed the dialog.
        new AlertDialog.Builder(webView.getContext())
                .setTitle(mParams.title)
                .setMessage(mParams.detail)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> param.mCallback.callback(webView, null))
                .show();
    }

    /**
     * Read from the call's `params` JSON text.
     */
    protected static class InnerParam {
        public String title;
        public String detail;
    }
}
