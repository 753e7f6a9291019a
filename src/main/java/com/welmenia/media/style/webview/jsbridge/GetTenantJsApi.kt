/*
 * Answers getTenantId with the tenant held in GlobalConfig, replying synchronously through the
 * callback supplied by the bridge.
 */
package com.welmenia.media.style.webview.jsbridge

import com.blankj.utilcode.util.GsonUtils
import com.welmenia.media.global.GlobalConfig
import com.welmenia.media.tbs.CallbackH5
import com.welmenia.media.tbs.DWebView
import com.welmenia.media.tbs.JsApi
import com.welmenia.media.tbs.JsCallParam

/**
 * Tag：获取租户id
 */
class GetTenantJsApi : JsApi() {

    private var mBaseTMFWeb: DWebView? = null
    private var mCallback: CallbackH5? = null

    data class CallbackModel(val scTenant: String?)

    override fun method(): String = "getTenantId"

    override fun handle(webView: DWebView?, jsCallParam: JsCallParam?) {
        this.mBaseTMFWeb = webView
        this.mCallback = jsCallParam?.mCallback
        // Only a non-empty tenant succeeds: "t1" gives ret 0 and {"scTenant":"t1"}, while "" gives
        // ret 2 and a null payload, so the page can tell a missing tenant from a real one.
        if (GlobalConfig.instance.tenant.isNotEmpty()) {
            val model = CallbackModel(GlobalConfig.instance.tenant)
            mCallback?.ret = 0
            mCallback?.callback(mBaseTMFWeb, GsonUtils.toJson(model, CallbackModel::class.java))
        } else {
            mCallback?.ret = 2
            mCallback?.callback(mBaseTMFWeb, null)
        }
    }
}
