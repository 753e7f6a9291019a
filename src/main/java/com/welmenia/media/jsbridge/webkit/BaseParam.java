/*
 * Base type for bridge parameter objects: it holds the callback used to answer the page and parses
 * JSON into a given class, returning null instead of throwing when parsing cannot happen or fails.
 */
package com.welmenia.media.jsbridge.webkit;

import android.text.TextUtils;
import android.util.Log;

import com.welmenia.media.jsbridge.webkit.utils.Utils;

public class BaseParam {
    public CallbackH5 mCallback;

    public static <T> T fromJson(String json, Class<T> clazz) {
        if (clazz == null || TextUtils.isEmpty(json)) {
            Log.w(JsBridgeConfig.TAG, "【JsCallNative】无法解析Json：" + json);
            return null;
        }
        try {
            return Utils.fromJson(json, clazz);
        } catch (Throwable t) {
            Log.e(JsBridgeConfig.TAG, "【JsCallNative】解析Json异常：" + t.getMessage());
        }
        return null;
    }
}
