/*
 * Marks every message read or clears the message list on the server, each in viewModelScope, and
 * reports the outcome through its own LiveData: true on success, false on failure.
 */
package com.welmenia.media.center.viewmodels.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ToastUtils
import com.welmenia.media.center.api.Api
import com.welmenia.media.style.base.BaseViewModel
import com.welmenia.media.style.base.generateDataFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class MessageSettingViewModel : BaseViewModel() {
    /**
     * Stays empty until a read-all call finishes, so new observers get no value before then.
     */
    private val _readAllLiveData = MutableLiveData<Boolean>()
    val readAllLiveData: LiveData<Boolean> = _readAllLiveData

    private val _clearMessageLiveData = MutableLiveData<Boolean>()
    val clearMessageLiveData: LiveData<Boolean> = _clearMessageLiveData

    fun messageAllRead() {
        viewModelScope.launch {
            Api.service.messageAllRead(emptyMap())
                .generateDataFlow()
                .catch {
                    _readAllLiveData.postValue(false)
                    ToastUtils.showShort(it.message)
                }
                .collectLatest {
                    _readAllLiveData.postValue(true)
                }
        }
    }

    fun clearMessageList() {
        // Each call starts its own coroutine, so repeated calls run side by side and may post in
        // any order.
        viewModelScope.launch {
            Api.service.clearMessageList(emptyMap())
                .generateDataFlow()
                .catch {
                    _clearMessageLiveData.postValue(false)
                    ToastUtils.showShort(it.message)
                }
                .collectLatest {
                    _clearMessageLiveData.postValue(true)
                }
        }
    }
}
