/*
 * Gates an action behind login: when the user is already logged in, block runs at once; otherwise
 * the user is sent to a login flow and block is not run on those paths. One-key login through the
 * JVerification SDK is tried only when GlobalConfig enables it and the SDK reports both network
 * support and successful initialization; in every other case the regular startLogin screen opens.
 */
package com.welmenia.media.style.ui.popup

import android.content.Context

import cn.jiguang.verifysdk.api.JVerificationInterface

import com.blankj.utilcode.util.LogUtils
import com.welmenia.media.extensions.applicationContext
import com.welmenia.media.global.GlobalConfig
import com.welmenia.media.provider.login.startLogin
import com.welmenia.media.style.ui.dialog.DialogManager
import com.welmenia.media.utils.UserSaved

/**
 * 快速登录
 * @receiver Context
 * @param block Function0<Unit>
 */
@JvmName("withLoginOf")
fun withLogin(context: Context?, block: () -> Unit = {}) = context.withLogin(block)

fun Context?.withLogin(block:()->Unit = {}) {
    when {
        UserSaved.isLogin() -> {
            block()
        }
        GlobalConfig.getInstance().useOneKeyLogin() -> {
            JVerificationInterface.clearPreLoginCache()
            val netWorkEnable = JVerificationInterface.checkVerifyEnable(applicationContext())
            //当前网络是否支持认证
            LogUtils.dTag("EGG_MAN", "当前网络状态 netWorkEnable=$netWorkEnable")

            val isInit = JVerificationInterface.isInitSuccess()
            //极光初始化是否成功
            LogUtils.dTag("EGG_MAN", "初始化 isInitSuccess=$isInit")

            // Both checks must pass; if either is false, the regular login screen opens instead.
            if (netWorkEnable && isInit) {
                // The callback handed to the provider closes the waiting dialog and then falls
                // back to the regular login screen.
                val provider = FastLoginProvider(this) {
                    DialogManager.waitDismiss()
                    startLogin {
                    }
                }
                provider.createCustomView().withProtocol()
            } else {
                startLogin {
                }
            }
        }
        else -> {
            // One-key login is disabled in GlobalConfig, so the regular login opens directly.
            startLogin {
            }
        }
    }
}
