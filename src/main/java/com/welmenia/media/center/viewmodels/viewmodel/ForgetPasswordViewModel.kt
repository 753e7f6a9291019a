/*
 * Holds the phone number, typed code and timer flag for a forgotten-password screen, and turns
 * them into button-state flows and request flows. The request maps read phone and code when
 * authCode or checkAccount is called, so both fields must be set first. Request failures end in a
 * toast instead of reaching the collector.
 */
package com.welmenia.media.center.viewmodels.viewmodel

import com.welmenia.media.center.api.ApiLogin
import com.welmenia.media.extensions.toast
import com.welmenia.media.global.GlobalConfig
import com.welmenia.media.style.base.BaseViewModel
import com.welmenia.media.style.base.generateDataFlow

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class ForgetPasswordViewModel : BaseViewModel() {
    var phone = ""
    var isTimerTicking = false
    var code = ""
    /**
     * Emits once. This is true only for an 11-character phone while no timer runs, so a
     * 10-character phone gives false.
     */
    fun codeStatus() = flow {
        emit(phone.length == 11 && !isTimerTicking)
    }

    fun longinBtnStatus() = flow {
        emit(phone.length == 11 && code.isNotEmpty())
    }

    fun authCode() = generateDataFlow(
        ApiLogin.authCode(
            mapOf(
                "phone" to phone,
                "authCodeType" to "forgetPwd",
                "tenant" to GlobalConfig.getInstance().tenant
            )
        )
    ).catch {
        toast(it.message)
    }

    /**
     * Sends the code entered by the user for verification under the same forgetPwd type used when
     * the code was requested.
     */
    fun checkAccount() = generateDataFlow(
        ApiLogin.checkAccount(
            mapOf(
                "phone" to phone,
                "authCode" to code,
                "authCodeType" to "forgetPwd",
                "grantType" to "forgetPwd",
                "tenant" to GlobalConfig.getInstance().tenant
            )
        )
    ).catch {
        toast(it.message)
    }

}
