/*
 * Answers a page's version request with the app's version name, read from the package manager and
 * sent back to the page as JSON through the call's callback.
 */
package com.welmenia.media.tbs.jsapi;

import android.content.Context;

import com.welmenia.media.tbs.DWebView;
import com.welmenia.media.tbs.JsApi;
import com.welmenia.media.tbs.JsCallParam;
import com.welmenia.media.tbs.utils.Utils;

public class getVersion extends JsApi {

    public getVersion() {
        super();
    }

    @Override
    public String method() {
        return getVersion.class.getSimpleName();
    }

    /**
     * Answers the app's version name.
     */
    @Override
    public void handle(DWebView webView, JsCallParam param) {
        // If the lookup throws, ret becomes 1 and the callback still fires, with version left
        // null, which default Gson leaves out, giving {}.
        InnerResult result = new InnerResult();
        try {
            Context context = webView.getContext();
            result.version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Throwable e) {
            param.mCallback.ret = 1;
        }
        param.mCallback.callback(webView, Utils.toJson(result));
    }

    protected static class InnerResult {
        public String version;
    }
}
