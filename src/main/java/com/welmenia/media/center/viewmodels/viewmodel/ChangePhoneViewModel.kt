/*
 * Checks an authorization code against the phone number stored in UserSaved and reports the
 * outcome as a Boolean in resultLiveData. The request is a signed map sent through
 * Api.service.setNewNumber. grantType comes from the constructor and defaults to checkOldPhone,
 * and because the class is open, a subclass can pass another value.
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

open class ChangePhoneViewModel(private val grantType: String = "checkOldPhone") : BaseViewModel(), DefaultViewModelInterface by getDefaultViewModel() {

    private val _resultLiveData = MutableLiveData<Boolean>()
    val resultLiveData: LiveData<Boolean>
        get() = _resultLiveData


    fun verification(authCode: String) {
        // The map and its signature are built on the calling thread before launch, so phone and
        // userId are read at call time.
        val map = mutableMapOf<String, Any>(
            "phone" to UserSaved.phone,
            "authCode" to authCode,
            "grantType" to grantType,
            "userId" to UserSaved.userId
        )
        val sign = SignHelper.handleParamToSign(map)
        viewModelScope.launch {
            Api.service.setNewNumber(map, sign, SignHelper.signUniqueId)
                .generateDataFlow().catch {
                    // postValue delivers the result to observers on the main thread, and false is
                    // posted before the error message is shown as a toast.
                    _resultLiveData.postValue(false)
                    ToastUtils.showShort(it.message)
                }.collectLatest {
                    _resultLiveData.postValue(true)
                }
        }
    }

}
