/*
 * Answers the installed package's version code as `build`.
 */
package com.welmenia.media.tbs.jsapi;

import android.content.Context;

import androidx.core.content.pm.PackageInfoCompat;

import com.welmenia.media.tbs.DWebView;
import com.welmenia.media.tbs.JsApi;
import com.welmenia.media.tbs.JsCallParam;
import com.welmenia.media.tbs.utils.Utils;

public class getBuild extends JsApi {

    public getBuild() {
        super();
    }

    @Override
    public String method() {
        return getBuild.class.getSimpleName();
    }

    /**
     * Answers the app's build number (its version code).
     */
    @Override
    public void handle(DWebView webView, JsCallParam param) {
        InnerResult result = new InnerResult();
        try {
            Context context = webView.getContext();
            // `getLongVersionCode` joins the major version and the version code into one long, so
            // it covers all API levels.
            result.build = PackageInfoCompat.getLongVersionCode(
                    context.getPackageManager().getPackageInfo(context.getPackageName(), 0));
        } catch (Throwable e) {
            // 1 is `ERROR_FAIL`'s value. `build` stays 0.
            param.mCallback.ret = 1;
        }
        // The page is answered on both paths, on failure with `build` 0.
        param.mCallback.callback(webView, Utils.toJson(result));
    }

    protected static class InnerResult {
        public long build;
    }
}
