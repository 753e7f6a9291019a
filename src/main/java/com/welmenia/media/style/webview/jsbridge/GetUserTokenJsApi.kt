/*
 * Answers getUserToken by replying at once with the stored base token as {"scToken": ...}.
 */
package com.welmenia.media.style.webview.jsbridge

import com.blankj.utilcode.util.GsonUtils
import com.welmenia.media.tbs.CallbackH5
import com.welmenia.media.tbs.DWebView
import com.welmenia.media.tbs.JsApi
import com.welmenia.media.tbs.JsCallParam
import com.welmenia.media.utils.UserSaved

/**
 * 说明：获取用户token
 */
class GetUserTokenJsApi : JsApi() {

    private var mBaseTMFWeb: DWebView? = null
    private var mCallback: CallbackH5? = null

    data class CallbackModel(val scToken: String)

    override fun method(): String = "getUserToken"

    override fun handle(webView: DWebView?, jsCallParam: JsCallParam?) {
        this.mBaseTMFWeb = webView
        this.mCallback = jsCallParam?.mCallback
        // Unlike the tenant and login handlers there is no emptiness check, so ret is 0 even when
        // UserSaved.baseToken is empty, and the page has to check scToken itself.
        mCallback?.ret = 0
        mCallback?.callback(mBaseTMFWeb, GsonUtils.toJson(CallbackModel(UserSaved.baseToken), CallbackModel::class.java))
    }
}
