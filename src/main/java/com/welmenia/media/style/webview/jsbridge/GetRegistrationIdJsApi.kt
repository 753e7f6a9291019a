/*
 * Answers the page's getJPushRegistrationID call with the device's JPush registration ID. handle
 * keeps the calling web view and callback, reads the ID synchronously and replies at once: ret 0
 * with JSON such as {"registrationID":"abc"}, or ret 2 with a null payload.
 */
package com.welmenia.media.style.webview.jsbridge

import cn.jpush.android.api.JPushInterface
import com.blankj.utilcode.util.GsonUtils
import com.welmenia.media.extensions.applicationContext
import com.welmenia.media.tbs.CallbackH5
import com.welmenia.media.tbs.DWebView
import com.welmenia.media.tbs.JsApi
import com.welmenia.media.tbs.JsCallParam

/**
 * 说明：获取设备极光推送id
 */
class GetRegistrationIdJsApi : JsApi() {

    private var mBaseTMFWeb: DWebView? = null
    private var mCallback: CallbackH5? = null

    data class RidModel(val registrationID: String)

    override fun method(): String = "getJPushRegistrationID"

    override fun handle(webView: DWebView?, jsCallParam: JsCallParam?) {
        mBaseTMFWeb = webView
        mCallback = jsCallParam?.mCallback
        val registrationID = JPushInterface.getRegistrationID(applicationContext())
        // An empty ID is not null, so it still takes the ret 0 branch; the mCallback check only
        // decides which branch runs.
        if (registrationID != null && mCallback != null) {
            mCallback?.ret = 0
            mCallback?.callback(mBaseTMFWeb, GsonUtils.toJson(RidModel(registrationID), RidModel::class.java))
        } else {
            mCallback?.ret = 2
            mCallback?.callback(mBaseTMFWeb, null)
        }
    }
}
