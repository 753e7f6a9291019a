/*
 * Lets a page ask the user to log in and reports the resulting token and tenant back to it. handle
 * keeps the latest web view and callback in fields, then opens two routes to onCallbackResult: the
 * lambda passed to withLogin and an observer on the login event bus key. Whichever route fires
 * reads UserSaved and GlobalConfig and replies through the stored callback.
 */
package com.welmenia.media.style.webview.jsbridge

import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.GsonUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jeremyliao.liveeventbus.core.Observable
import com.welmenia.media.global.GlobalConfig
import com.welmenia.media.model.UserInfo
import com.welmenia.media.style.ui.popup.withLogin
import com.welmenia.media.tbs.CallbackH5
import com.welmenia.media.tbs.DWebView
import com.welmenia.media.tbs.JsApi
import com.welmenia.media.tbs.JsCallParam
import com.welmenia.media.utils.UserSaved
import kotlin.LazyThreadSafetyMode
import kotlin.getValue

/**
 * Tag：唤起登录、注册
 */
class LoginJsApi(val activity: FragmentActivity) : JsApi() {

    /**
     * Overwritten on each handle call, so a later call sends replies from earlier routes to the
     * newest callback.
     */
    private var mBaseTMFWeb: DWebView? = null
    private var mCallback: CallbackH5? = null

    data class CallbackModel(val scToken: String?, val scTenant: String?)

    override fun method(): String = "onLogin"

    /**
     * Created on first use with no locking, so it must be touched from one thread only.
     */
    private val liveEventBus: Observable<UserInfo> by lazy(LazyThreadSafetyMode.NONE) {
        LiveEventBus.get("event_key_login_all", UserInfo::class.java)
    }

    override fun handle(webView: DWebView?, jsCallParam: JsCallParam?) {
        this.mBaseTMFWeb = webView
        this.mCallback = jsCallParam?.mCallback

        withLogin(activity) {
            onCallbackResult()
        }
        // Bound to the activity's lifecycle, so login events posted under this key while the
        // activity is active also trigger a reply.
        liveEventBus.observe(activity) {
            onCallbackResult()
        }
    }

    private fun onCallbackResult() {
        // Both values must be non-empty for ret 0, for example {"scToken":"tk","scTenant":"t1"};
        // if either is missing the reply is ret 2 with a null payload.
        if (UserSaved.baseToken.isNotEmpty() && GlobalConfig.instance.tenant.isNotEmpty()) {
            val model = CallbackModel(UserSaved.baseToken, GlobalConfig.instance.tenant)
            mCallback?.ret = 0
            mCallback?.callback(mBaseTMFWeb, GsonUtils.toJson(model, CallbackModel::class.java))
        } else {
            mCallback?.ret = 2
            mCallback?.callback(mBaseTMFWeb, null)
        }
    }
}
