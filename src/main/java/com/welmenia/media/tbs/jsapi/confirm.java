/*
 * Shows `detail` with OK and Cancel buttons and answers when either is tapped, with a cancel code
 * for Cancel. Bad parameters get an immediate error answer.
 */
package com.welmenia.media.tbs.jsapi;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.text.TextUtils;

import com.welmenia.media.tbs.DWebView;
import com.welmenia.media.tbs.JsApi;
import com.welmenia.media.tbs.JsBridgeConfig;
import com.welmenia.media.tbs.JsCallParam;

public class confirm extends JsApi {

    public confirm() {
        super();
    }

    @Override
    public String method() {
        // The page calls this as `confirm`.
        return confirm.class.getSimpleName();
    }

    @Override
    public void handle(DWebView webView, JsCallParam param) {
        InnerParam mParams = JsCallParam.fromJson(param.paramStr, InnerParam.class);
        // Only `detail` is required; `title` may be null.
        if (mParams == null || TextUtils.isEmpty(mParams.detail)) {
            param.mCallback.errMsg = "tmdbridge:prase params error";
            // 2 is `ERROR_BUSINESS`'s value.
            param.mCallback.ret = 2;
            param.mCallback.callback(webView, null);
            return;
        }
        // OK answers ret 0, cancel answers ERROR_CANCEL.
        DialogInterface.OnClickListener onClick = (dialog, which) -> {
            // The same listener serves both buttons. `which` tells them apart, so any button other
            // than OK counts as a cancel.
            if (which != DialogInterface.BUTTON_POSITIVE) {
                param.mCallback.ret = JsBridgeConfig.ERROR_CANCEL;
            }
            param.mCallback.callback(webView, null);
        };
        // Not cancelable, so only a button closes the dialog, and each dialog answers exactly
        // once.
        new AlertDialog.Builder(webView.getContext())
                .setTitle(mParams.title)
                .setMessage(mParams.detail)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, onClick)
                .setNegativeButton(android.R.string.cancel, onClick)
                .show();
    }

    /**
     * The fields read from `params`.
     */
    protected static class InnerParam {
        public String title;
        public String detail;
    }
}
