/*
 * Dismisses the dialog opened by the showLoading handler, which it finds on the web view by name,
 * then answers the page with an empty callback.
 */
package com.welmenia.media.tbs.jsapi;

import com.welmenia.media.tbs.DWebView;
import com.welmenia.media.tbs.JsApi;
import com.welmenia.media.tbs.JsCallParam;

public class hideLoading extends JsApi {

    public hideLoading() {
        super();
    }

    @Override
    public String method() {
        return hideLoading.class.getSimpleName();
    }

    @Override
    public void handle(DWebView webView, JsCallParam param) {
        showLoading activity = (showLoading) webView.findJsApi(showLoading.class.getSimpleName());
        // The dialog is null until showLoading has run once, and it may already be closed.
        if (activity.loadingDialog != null && activity.loadingDialog.isShowing()) {
            activity.loadingDialog.dismiss();
        }


        param.mCallback.callback(webView, null);
    }
}
