package com.welmenia.media.tbs;

import org.json.JSONObject;

/**
 * 功能描述: JS 调用 Native 的参数：{"funcName", "sessionId", "callbackId", "params"}
 */

public class JsCallParam extends BaseParam {

    public String funcName;
    public String paramStr;

    /**
     * funcName, sessionId and callbackId go to the callback that answers the page; params is kept
     * as its JSON text, which each JsApi parses into its own class. Null when json can't be read.
     */
    public static JsCallParam fromJson(String json) {
        CallbackH5 callback = fromJson(json, CallbackH5.class);
        if (callback == null) {
            return null;
        }
        JsCallParam param = new JsCallParam();
        param.mCallback = callback;
        param.funcName = callback.funcName;
        try {
            Object params = new JSONObject(json).opt("params");
            param.paramStr = params == null ? null : params.toString();
        } catch (Throwable e) {
            return null;
        }
        return param;
    }
}
