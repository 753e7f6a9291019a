/*
 * Backs a phone-number registration screen: the screen writes phone, code and the timer flag, and
 * the two status flows turn them into button states. The API methods wrap login endpoints in flows
 * that show any error message as a toast instead of passing it on. getProtocol also shows a
 * loading indicator while it runs.
 */
package com.welmenia.media.center.viewmodels.viewmodel

import androidx.lifecycle.SavedStateHandle
import com.blankj.utilcode.util.DeviceUtils
import com.welmenia.media.center.api.ApiLogin
import com.welmenia.media.extensions.toast
import com.welmenia.media.global.GlobalConfig
import com.welmenia.media.style.base.BaseViewModel
import com.welmenia.media.style.base.generateDataFlow
import com.welmenia.media.style.model.AuthCodeModel
import com.welmenia.media.style.model.ProtocolModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class RegisterViewModel(val handle: SavedStateHandle) : BaseViewModel() {

    /**
     * While true, the code button stays disabled; nothing here sets it, so the caller must clear
     * it when its countdown ends.
     */
    var isTimerTicking = false
    var phone = ""
    var code = ""

    /**
     * Reads the fields only when collected, so an 11-character phone with the timer running emits
     * false.
     */
    fun codeStatus(): Flow<Boolean> {
        return flow {
            emit(phone.length == 11 && !isTimerTicking)
        }
    }

    /**
     * Checks length only, so any 11 characters count; the code just has to be non-empty.
     */
    fun longinBtnStatus(): Flow<Boolean> {
        return flow {
            emit(phone.length == 11 && code.isNotEmpty())
        }
    }

    fun getProtocol(type: Int): Flow<ProtocolModel> {
        return ApiLogin.getProtocol(mapOf("type" to type.toString())).generateDataFlow()
            .onStart { showLoading(true) }
            .onCompletion { showLoading(false) }
            .catch { toast(it.message) }
    }

    fun authCode(): Flow<AuthCodeModel> {
        return ApiLogin.authCode(
            mapOf(
                "phone" to phone,
                "authCodeType" to "register",
                "tenant" to GlobalConfig.getInstance().tenant
            )
        )
            .generateDataFlow()
            .catch { toast(it.message) }
    }

    /**
     * Sends the current phone and code, so both must be set before collecting.
     */
    fun checkAccount(): Flow<String> {
        return ApiLogin.checkAccount(
            mapOf(
                "phone" to phone,
                "authCode" to code,
                "deviceId" to DeviceUtils.getUniqueDeviceId(),
                "authCodeType" to "register",
                "grantType" to "register",
                "tenant" to GlobalConfig.getInstance().tenant
            )
        ).generateDataFlow()
            .catch { toast(it.message) }
    }

}
