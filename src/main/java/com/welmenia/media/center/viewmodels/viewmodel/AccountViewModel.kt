/*
 * Holds the phone and password typed for account login. It reports whether the login button may be
 * enabled and sends the login request, each as a cold flow.
 */
package com.welmenia.media.center.viewmodels.viewmodel

import com.blankj.utilcode.util.DeviceUtils
import com.welmenia.media.center.api.ApiLogin
import com.welmenia.media.extensions.md5
import com.welmenia.media.extensions.toast
import com.welmenia.media.global.GlobalConfig
import com.welmenia.media.model.BaseModel
import com.welmenia.media.model.UserInfo
import com.welmenia.media.style.base.BaseViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class AccountViewModel : BaseViewModel() {
    var phone = ""
    var password = ""

    fun loginBtnStatus(): Flow<Boolean> {
        return flow {
            // Checked again on each collection using the current values; the phone must be exactly
            // 11 characters.
            emit(phone.length == 11 && password.isNotEmpty())
        }
    }

    fun accountLogin(): Flow<BaseModel<UserInfo>> {
        return flow {
            // Only the md5 hash of the password goes into the request.
            val pwd: String = password.md5()
            val map = mapOf(
                "account" to phone,
                "password" to pwd,
                "guid" to DeviceUtils.getUniqueDeviceId(),
                "deviceId" to DeviceUtils.getUniqueDeviceId(),
                "authCodeType" to "login",
                "grantType" to "register",
                "tenant" to GlobalConfig.instance.tenant
            )
            // The same device id is sent as both guid and deviceId.
            emit(ApiLogin.accountLogin(map))
        }.catch {
            // The error message is shown as a toast and the error is swallowed, so the flow
            // completes without emitting.
            it.message.toast()
        }
    }

}
