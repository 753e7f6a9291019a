/*
 * Holds the callback used to answer a call from page JavaScript into native code, and turns the
 * call's JSON parameter string into a typed object, returning null instead of throwing.
 */
package com.welmenia.media.tbs;

import android.text.TextUtils;
import android.util.Log;

import com.welmenia.media.tbs.utils.Utils;

/**
 * 功能描述: Js Call Native api 调用Native 时携带的参数
 */

public class BaseParam {

    public CallbackH5 mCallback;

    /**
     * Returns null when clazz is null, when paramJson is null or empty, or when parsing throws;
     * each of these cases is only logged, so callers must check for null.
     */
    public static <T> T fromJson(String paramJson, Class<T> clazz) {
        T param = null;
        if (clazz == null || TextUtils.isEmpty(paramJson)) {
            Log.w(JsBridgeConfig.TAG, "【JsCallNative】无法解析Json：" + paramJson);
            return param;
        }
        try {
            param = Utils.fromJson(paramJson, clazz);
        } catch (Throwable e) {
            Log.e(JsBridgeConfig.TAG, "【JsCallNative】解析Json异常：" + e.getMessage());
        }
        return param;
    }
}
