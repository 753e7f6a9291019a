/*
 * Drives the forgot-password screen by validating the two entered passwords with a check request.
 * Each result that the check emits triggers a signed dealAccount request that also carries the
 * phone. Callers set the fields before collecting, because both flows read them only at collection
 * time.
 */
package com.welmenia.media.center.viewmodels.viewmodel

import com.welmenia.media.center.api.ApiLogin
import com.welmenia.media.extensions.toast
import com.welmenia.media.global.GlobalConfig
import com.welmenia.media.network.SignHelper
import com.welmenia.media.style.base.BaseViewModel
import com.welmenia.media.style.base.generateBaseDataFlow
import com.welmenia.media.style.base.generateDataFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flow

/**
 * 功能 ：重置
 */
class ResetPasswordViewModel : BaseViewModel() {

    var phone: String = ""
    var newFirstPw = ""
    var newSecondPw = ""

    /**
     * The flow is cold and emits one value, so each collection reads the fields once and does not
     * see later edits.
     */
    fun longinBtnStatus(): Flow<Boolean> {
        return flow {
            emit(newFirstPw.isNotEmpty() && newSecondPw.isNotEmpty())
        }
    }

    /**
     * The account is changed only after the password check succeeds; a refused check is toasted
     * and starts no dealAccount request.
     */
    fun checkPassword() = ApiLogin.checkPassword(
        mapOf(
            "password" to newFirstPw,
            "rePassword" to newSecondPw,
            "authCodeType" to "forgetPwd",
            "grantType" to "forgetPwd",
            "tenant" to GlobalConfig.instance.tenant
        )
    ).generateDataFlow().flatMapMerge {
        val params = mutableMapOf<String, Any>(
            "phone" to phone,
            "password" to newFirstPw,
            "rePassword" to newSecondPw,
            "authCodeType" to "forgetPwd",
            "grantType" to "forgetPwd",
            "tenant" to GlobalConfig.instance.tenant
        )
        // The sign is computed from the finished params map, so the map is left unchanged after
        // this line.
        val sign = SignHelper.handleParamToSign(params)
        // This inner catch keeps a dealAccount failure out of the outer catch, so each error is
        // toasted only once.
        ApiLogin.dealAccount(params, sign).generateBaseDataFlow().catch {
            it.message.toast()
        }
    }.generateBaseDataFlow().catch {
        it.message.toast()
    }

}
