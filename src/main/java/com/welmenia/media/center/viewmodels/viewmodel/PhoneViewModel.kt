/*
 * Holds the phone number and auth code typed on a phone-login screen, and turns them into flows
 * for button states, code requests and login. Each flow reads the current fields when it is
 * collected, not when it is created.
 */
package com.welmenia.media.center.viewmodels.viewmodel

import com.blankj.utilcode.util.DeviceUtils
import com.welmenia.media.center.api.ApiLogin
import com.welmenia.media.extensions.toast
import com.welmenia.media.global.GlobalConfig
import com.welmenia.media.model.BaseModel
import com.welmenia.media.model.UserInfo
import com.welmenia.media.style.base.BaseViewModel
import com.welmenia.media.style.base.generateBaseDataFlow
import com.welmenia.media.style.base.generateDataFlow
import com.welmenia.media.style.model.AuthCodeModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class PhoneViewModel : BaseViewModel(){

    var phone: String = ""
    var code: String = ""

    fun codeStatus(): Flow<Boolean> {
        return flow {
            // Emits true only for exactly 11 characters while no countdown is running, so a
            // 10-character phone or an active timer disables the code button.
            emit(phone.length == 11 && !isTimerTicking)
        }
    }

    fun longinBtnStatus(): Flow<Boolean> {
        return flow {
            // Any non-empty code is enough here; its length is not otherwise checked.
            emit(phone.length == 11 && code.length > 0)
        }
    }


    fun phoneLogin(): Flow<BaseModel<UserInfo>> {
        // The same unique device id fills both guid and deviceId.
        val params = mapOf(
            "phone" to phone,
            "authCode" to code,
            "guid" to DeviceUtils.getUniqueDeviceId(),
            "deviceId" to DeviceUtils.getUniqueDeviceId(),
            "authCodeType" to "login",
            "grantType" to "register",
            "tenant" to GlobalConfig.instance.tenant
        )
        // A failure is shown as a toast and the flow then completes without emitting a model.
        return generateBaseDataFlow<UserInfo>(ApiLogin.phoneLogin(params)).catch { toast(it.message) }
    }
    fun authCode(): Flow<AuthCodeModel?> {
         val params = mapOf(
            "phone" to phone,
            "authCodeType" to "login",
            "tenant" to GlobalConfig.instance.tenant
        )
        return generateDataFlow(ApiLogin.authCode(params)).catch { toast(it.message) }
    }

    /**
     * This class only reads this flag, so callers must set and clear it around the countdown.
     */
    var isTimerTicking:Boolean = false

}
