package com.welmenia.media.tbs;

import android.util.Log;

import androidx.lifecycle.DefaultLifecycleObserver;

/**
 * 功能描述: Native Api 基类，JS 按 method() 的名称调用，handle() 处理并通过 mCallback 回复页面
 */

public abstract class JsApi implements DefaultLifecycleObserver {

    public abstract String method();

    public abstract void handle(DWebView webView, JsCallParam jsCallParam);

    /**
     * Runs the call; false (the call threw) makes DWebView answer the page with an error.
     */
    public boolean accept(DWebView webView, JsCallParam jsCallParam) {
        try {
            handle(webView, jsCallParam);
            return true;
        } catch (Throwable e) {
            Log.e(JsBridgeConfig.TAG, "【JsCallNative】" + method() + " exception happen: " + e.getMessage());
            return false;
        }
    }
}
