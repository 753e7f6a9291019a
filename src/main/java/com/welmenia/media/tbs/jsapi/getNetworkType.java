/*
 * Reports whether the device's active network is connected, and if so whether it is Wi-Fi.
 */
package com.welmenia.media.tbs.jsapi;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.welmenia.media.tbs.DWebView;
import com.welmenia.media.tbs.JsApi;
import com.welmenia.media.tbs.JsCallParam;
import com.welmenia.media.tbs.utils.Utils;

public class getNetworkType extends JsApi {

    public getNetworkType() {
        super();
    }

    @Override
    public String method() {
        return getNetworkType.class.getSimpleName();
    }

    /**
     * Answers "wifi", "mobile" or "none".
     */
    @Override
    public void handle(DWebView webView, JsCallParam param) {
        ConnectivityManager manager = (ConnectivityManager) webView.getContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Null when there is no active network, which counts as "none" below.
        NetworkInfo info = manager.getActiveNetworkInfo();
        InnerResult result = new InnerResult();
        if (info == null || !info.isConnected()) {
            result.networkType = "none";
        } else {
            // Any connected type other than Wi-Fi, such as Ethernet, is reported as "mobile".
            result.networkType = info.getType() == ConnectivityManager.TYPE_WIFI ? "wifi" : "mobile";
        }
        param.mCallback.callback(webView, Utils.toJson(result));
    }

    /**
     * The one value sent back.
     */
    protected static class InnerResult {
        public String networkType;
    }
}
