/*
 * Initializes one-key login only when the global config enables it; otherwise nothing is set up.
 */
package com.welmenia.media.style.utils.sdk

import android.content.Context
import cn.jiguang.verifysdk.api.JVerificationInterface
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.welmenia.media.global.GlobalConfig

object VerificationSDK {

    private const val TAG = "VerificationSDK"

    fun init(context: Context) {
        if (GlobalConfig.instance.useOneKeyLogin()) {
            // 设置调试模式
            JVerificationInterface.setDebugMode(AppUtils.isAppDebug())
            // SDK初始化
            JVerificationInterface.init(context.applicationContext, 5000) { code, msg ->
                LogUtils.eTag(TAG, "一键登录初始化code = $code msg = $msg")
            }
        }
    }
}
