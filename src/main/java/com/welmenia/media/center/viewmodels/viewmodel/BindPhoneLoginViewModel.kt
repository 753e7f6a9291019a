/*
 * Holds the form state for binding a phone during open login and turns it into flows for the UI
 * and ApiLogin. Each status method emits one boolean computed from the fields at collection time,
 * so callers must collect again after the fields change. phoneLogin and authCode send the current
 * fields and unwrap the reply with generateDataFlow. They toast any error message, so collectors
 * then get no value instead of an exception.
 */
package com.welmenia.media.center.viewmodels.viewmodel

import com.blankj.utilcode.util.DeviceUtils
import com.welmenia.media.center.api.ApiLogin
import com.welmenia.media.extensions.toast
import com.welmenia.media.global.GlobalConfig
import com.welmenia.media.model.UserInfo
import com.welmenia.media.style.base.BaseViewModel
import com.welmenia.media.style.base.generateDataFlow
import com.welmenia.media.style.model.AuthCodeModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class BindPhoneLoginViewModel : BaseViewModel() {

    /**
     * Set by the caller while the resend countdown runs. While it is true, codeStatus reports
     * false.
     */
    var isTimerTicking = false
    var phone = ""
    var code = ""
    var openId = ""
    var openType = ""

    fun codeStatus(): Flow<Boolean> {
        return flow {
            // For example, an 11-character phone with no countdown running gives true, and 10
            // characters gives false.
            emit(phone.length == 11 && !isTimerTicking)
        }
    }

    fun longinBtnStatus(): Flow<Boolean> {
        return flow {
            emit(phone.length == 11 && code.isNotEmpty())
        }
    }

    fun phoneLogin(): Flow<UserInfo> {
        return ApiLogin.phoneLogin(
            mapOf(
                "phone" to phone,
                "authCode" to code,
                "guid" to DeviceUtils.getUniqueDeviceId(),
                "isOpenLogin" to "1",
                "deviceId" to DeviceUtils.getUniqueDeviceId(),
                "openType" to openType,
                "openId" to openId
            )
        ).generateDataFlow().catch { toast(it.message) }
    }

    fun authCode(): Flow<AuthCodeModel> {
        return ApiLogin.authCode(
            mapOf(
                "phone" to phone,
                "authCodeType" to "login",
                "tenant" to GlobalConfig.instance.tenant
            )
        ).generateDataFlow().catch { toast(it.message) }
    }


}
