/*
 * Launches another app from the page, or opens a fallback url with a VIEW intent when the package
 * has no launch intent; the JSON result carries an error field and a url.
 */
package com.welmenia.media.tbs.jsapi;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import com.welmenia.media.tbs.DWebView;
import com.welmenia.media.tbs.JsApi;
import com.welmenia.media.tbs.JsCallParam;
import com.welmenia.media.tbs.utils.Utils;

public class openApp extends JsApi {

    public openApp() {
        super();
    }

    @Override
    public String method() {
        return openApp.class.getSimpleName();
    }

    @Override
    public void handle(DWebView webView, JsCallParam param) {
        InnerParam mParams = JsCallParam.fromJson(param.paramStr, InnerParam.class);
        InnerResult innerResult = new InnerResult();
        // Both fields are required, even when the app turns out to be installed.
        if (mParams == null || TextUtils.isEmpty(mParams.url_android) || TextUtils.isEmpty(mParams.packageName_android)) {
            param.mCallback.errMsg = "tmdbridge:prase params error";
            param.mCallback.ret = 2;
        } else {
            PackageManager packageManager = webView.getContext().getPackageManager();

            Intent launchIntentForPackage = packageManager.getLaunchIntentForPackage(mParams.packageName_android);
            innerResult.url = mParams.packageName_android;
            // Fall back to opening the url when the app is not installed
            if (launchIntentForPackage == null) {
                launchIntentForPackage = new Intent("android.intent.action.VIEW", Uri.parse(mParams.url_android));
                innerResult.url = mParams.url_android;
            }
            try {
                // NEW_TASK lets the start succeed from a context that need not be an activity.
                launchIntentForPackage.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                webView.getContext().startActivity(launchIntentForPackage);
                // On success a fresh result goes back, so the page sees error 0 and url null.
                innerResult = new InnerResult();
            } catch (Throwable th) {
                // A failed start, such as no app for the url, gives ret 2, error -1 and the url
                // that was tried.
                param.mCallback.ret = 2;
                innerResult.error = -1;
            }
        }
        param.mCallback.callback(webView, Utils.toJson(innerResult));
    }

    private static class InnerParam {
        public String url_android;
        public String packageName_android;
    }

    protected static class InnerResult {
        public int error;
        public String url;
    }
}
