/*
 * Submits a verification code for a new phone number and reports the outcome as a Boolean in
 * resultLiveData. verification builds a request map, signs it with SignHelper and sends it through
 * Api.service.setNewNumber inside viewModelScope. It posts true for each emitted result, or false
 * when the flow throws.
 */
package com.welmenia.media.center.viewmodels.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ToastUtils
import com.welmenia.media.center.api.Api
import com.welmenia.media.network.SignHelper
import com.welmenia.media.style.api.DefaultViewModelInterface
import com.welmenia.media.style.api.getDefaultViewModel
import com.welmenia.media.style.base.BaseViewModel
import com.welmenia.media.style.base.generateDataFlow
import com.welmenia.media.utils.UserSaved
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class ChangePhoneSetNewViewModel : BaseViewModel(), DefaultViewModelInterface by getDefaultViewModel() {

    private val _resultLiveData = MutableLiveData<Boolean>()
    val resultLiveData: LiveData<Boolean>
        get() = _resultLiveData


    fun verification(phone: String, authCode: String) {
        viewModelScope.launch {
            // grantType is fixed to checkNewPhone. The map is built inside the coroutine, so
            // userId is read when the coroutine runs.
            val map = mutableMapOf<String, Any>(
                "phone" to phone,
                "authCode" to authCode,
                "grantType" to "checkNewPhone",
                "userId" to UserSaved.userId
            )
            val sign = SignHelper.handleParamToSign(map)
            Api.service.setNewNumber(map, sign, SignHelper.signUniqueId)
                .generateDataFlow().catch {
                    // A failure posts false and shows the exception message as a short toast.
                    _resultLiveData.postValue(false)
                    ToastUtils.showShort(it.message)
                }.collectLatest {
                    _resultLiveData.postValue(true)
                }
        }
    }
}
