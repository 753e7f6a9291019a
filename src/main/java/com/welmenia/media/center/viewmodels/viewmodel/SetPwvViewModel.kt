/*
 * Validates the register-step passwords with one check request that uses the register auth and
 * grant types. Unlike the reset flow, no account request follows, and the phone is never sent.
 */
package com.welmenia.media.center.viewmodels.viewmodel

import com.welmenia.media.center.api.ApiLogin
import com.welmenia.media.extensions.toast
import com.welmenia.media.global.GlobalConfig
import com.welmenia.media.style.base.BaseViewModel
import com.welmenia.media.style.base.generateDataFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class SetPwvViewModel : BaseViewModel() {

    var phone: String = ""
    var password = ""
    var rePassword = ""

    fun longinBtnStatus(): Flow<Boolean> {
        return flow {
            emit(password.isNotEmpty() && rePassword.isNotEmpty())
        }
    }

    fun checkPassword() = ApiLogin.checkPassword(
        mapOf(
            "password" to password,
            "rePassword" to rePassword,
            "authCodeType" to "register",
            "grantType" to "register",
            "tenant" to GlobalConfig.instance.tenant
        )
    ).generateDataFlow().catch {
        // A failed check is toasted, and the flow then completes without emitting.
        it.message.toast()
    }

}
