/*
 * Carries the identity and status of one bridge call and sends them, merged with an optional JSON
 * result, to the page by calling handleMessageFromTcs('onCallback', ...) on the view's handler.
 */
package com.welmenia.media.tbs;

import android.text.TextUtils;
import android.util.Log;

import com.welmenia.media.tbs.utils.Utils;

import java.util.Iterator;

import org.json.JSONObject;

public class CallbackH5 {

    public String funcName;
    public String sessionId;
    public int callbackId = -1;
    /**
     * These defaults are sent as they are unless a caller changes them before calling callback.
     */
    public int ret = 0;
    public String errMsg = "ok";

    public void callback(final DWebView webView, String resultJsonStr) {
        try {
            if (webView == null) {
                Log.e(JsBridgeConfig.TAG, "【CallbackH5】callback failed cause webview is null");
                return;
            }
            String json = Utils.getGson().toJson(this);
            JSONObject jsonObject = new JSONObject(json);
            if (!TextUtils.isEmpty(resultJsonStr)) {
                JSONObject responseObj = new JSONObject(resultJsonStr);
                Iterator<?> iterator = responseObj.keys();
                while (iterator.hasNext()) {
                    String key = iterator.next().toString();
                    if (!TextUtils.isEmpty(key)) {
                        // Result keys are written over the serialized fields, so a result holding
                        // ret or errMsg overrides them; empty keys are skipped.
                        jsonObject.put(key, responseObj.get(key));
                    }
                }
            }
            // A view that is not attached has no handler, and then nothing is sent; invalid result
            // JSON is caught below and logged with the function name.
            if (webView.getHandler() != null) {
                webView.getHandler().post(() -> {
                    String result = String.format("javascript:handleMessageFromTcs('onCallback', %s)", jsonObject.toString());
                    webView.evaluateJavascript(result, null);
                });
            }
        } catch (Throwable t) {
            Log.e(JsBridgeConfig.TAG, "【CallbackH5】" + funcName + " callback exception: " + t.getMessage());
        }
    }
}
