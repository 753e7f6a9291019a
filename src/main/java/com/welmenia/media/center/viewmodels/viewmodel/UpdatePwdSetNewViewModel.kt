/*
 * Submits a new password for the stored user and reports success through resultLiveData. The same
 * value fills both password fields, and the map is signed with SignHelper. The signature and
 * SignHelper.signUniqueId are sent to the API along with the map.
 */
package com.welmenia.media.center.viewmodels.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.welmenia.media.center.api.Api
import com.welmenia.media.extensions.toast
import com.welmenia.media.network.SignHelper
import com.welmenia.media.style.base.BaseViewModel
import com.welmenia.media.style.base.generateBaseDataFlow
import com.welmenia.media.utils.UserSaved
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class UpdatePwdSetNewViewModel : BaseViewModel() {

    private val _resultLiveData = MutableLiveData<Boolean>()
    val resultLiveData: LiveData<Boolean> = _resultLiveData

    fun updateUserPwd(password: String) {
        viewModelScope.launch {
            // userId is read from UserSaved each time the coroutine runs, not when the view model
            // is created.
            val params = mutableMapOf<String, Any>(
                "password" to password,
                "rePassword" to password,
                "userId" to UserSaved.userId
            )

            // Request parameters are signed before being sent
            val sign = SignHelper.handleParamToSign(params)
            Api.service.updateUserPwd(
                params,
                sign,
                SignHelper.signUniqueId
            ).generateBaseDataFlow()
                .catch { toast(it.message) }
                .collectLatest {
                    // Only true is ever posted to resultLiveData. Failures, whether thrown or
                    // reported by the response, show a toast with the exception or server message
                    // instead.
                    if (it.isSuccess()) {
                        _resultLiveData.postValue(true)
                    } else {
                        toast(it.msg)
                    }
                }
        }
    }
}
