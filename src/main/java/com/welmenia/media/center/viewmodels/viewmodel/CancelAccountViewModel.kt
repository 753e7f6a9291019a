/*
 * Cancels the account by sending the saved phone number and the given auth code as a JSON body,
 * then reports the result through resultLiveData: true when the call yields data, false when it
 * fails.
 */
package com.welmenia.media.center.viewmodels.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.blankj.utilcode.util.ToastUtils
import com.welmenia.media.center.api.Api
import com.welmenia.media.network.body.toJsonBody
import com.welmenia.media.style.api.DefaultViewModelInterface
import com.welmenia.media.style.api.defaultViewModel
import com.welmenia.media.style.base.BaseViewModel
import com.welmenia.media.style.base.generateDataFlow
import com.welmenia.media.utils.UserSaved

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest

class CancelAccountViewModel : BaseViewModel(), DefaultViewModelInterface by defaultViewModel {

    private val _resultLiveData = MutableLiveData<Boolean>()

    val resultLiveData: LiveData<Boolean> = _resultLiveData

    fun cancelAccount(authCode: String) {
        viewModelScope.launch {
            val data = mapOf(
                "phone" to UserSaved.getPhone(),
                "authCode" to authCode
            ).toJsonBody()

            Api.service.cancelAccount(data)
                .generateDataFlow()
                .catch {
                    _resultLiveData.postValue(false)
                    ToastUtils.showShort(it.message)
                }
                .collectLatest {
                    // True is posted for each emitted item; the item's content is not checked.
                    _resultLiveData.postValue(true)
                }
        }
    }

}
