/*
 * Shows a transparent loading dialog over the web view and keeps it in a public field so
 * hideLoading can close it later; the callback is sent right after showing, without waiting.
 */
package com.welmenia.media.tbs.jsapi;

import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import com.welmenia.media.tbs.DWebView;
import com.welmenia.media.tbs.JsApi;
import com.welmenia.media.tbs.JsCallParam;
import com.welmenia.media.tbs.R;

public class showLoading extends JsApi {

    /**
     * Only the most recent dialog is held here, replaced on each call.
     */
    public AlertDialog loadingDialog;

    public showLoading() {
        super();
    }

    @Override
    public String method() {
        return showLoading.class.getSimpleName();
    }

    @Override
    public void handle(DWebView webView, JsCallParam param) {
        InnerParam mParams = JsCallParam.fromJson(param.paramStr, InnerParam.class);

        loadingDialog = new AlertDialog.Builder(webView.getContext()).create();
        //背景色设置为透明
        loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        loadingDialog.setCancelable(false);
        loadingDialog.show();

        // Set after show so this layout replaces the default alert layout that the dialog installs
        // when first shown.
        loadingDialog.setContentView(R.layout.loading);
        // Turning this on also makes the dialog cancelable, so back press and taps outside can
        // close it despite the earlier setCancelable(false).
        loadingDialog.setCanceledOnTouchOutside(true);



        param.mCallback.callback(webView, null);
    }

    protected static class InnerParam {
        public String title;
        public String detail;
    }

}
