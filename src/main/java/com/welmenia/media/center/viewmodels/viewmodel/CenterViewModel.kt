/*
 * Fills four LiveData streams for the personal centre screen, each from its own request launched
 * in viewModelScope, so requests end when the view model is cleared. Each stream is a mutable
 * holder written here plus a read-only LiveData for the UI. Failures are handled per request: the
 * page config shows the error state, user info keeps its last value, and the unread count and the
 * points fall back to 0.
 */
package com.welmenia.media.center.viewmodels.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.welmenia.media.center.api.Api
import com.welmenia.media.center.model.CenterModel
import com.welmenia.media.style.api.DefaultViewModelInterface
import com.welmenia.media.style.api.defaultViewModel
import com.welmenia.media.style.base.BaseViewModel
import com.welmenia.media.style.base.generateDataFlow
import com.welmenia.media.utils.UserSaved
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * The personal centre: the page's function config, the user, unread messages and points.
 */
class CenterViewModel : BaseViewModel(), DefaultViewModelInterface by defaultViewModel {

    private val _introLiveData = MutableLiveData<CenterModel>()
    val introLiveData: LiveData<CenterModel> = _introLiveData

    private val _userinfoLiveData = MutableLiveData<Boolean>()
    val userinfoLiveData: LiveData<Boolean> = _userinfoLiveData

    private val _messageCountLiveData = MutableLiveData<Int>()
    val messageCountLiveData: LiveData<Int> = _messageCountLiveData

    /**
     * Internal rather than private, so module code outside this class can set it.
     */
    internal val _myIntegralLiveData = MutableLiveData<Int>()
    val myIntegralLiveData: LiveData<Int> = _myIntegralLiveData

    fun getMinePage() {
        viewModelScope.launch {
            Api.getMinePage().generateDataFlow()
                .catch { showError() }
                .collectLatest {
                    // An empty function list shows the empty state and leaves introLiveData
                    // unchanged.
                    if (it.personalFunctionList.isEmpty()) showEmpty() else _introLiveData.value = it
                }
        }
    }

    fun getUserInfo() {
        viewModelScope.launch {
            // Errors are swallowed, so userinfoLiveData keeps its last value.
            updateUserInfo().catch { }.collectLatest { _userinfoLiveData.value = it }
        }
    }

    fun getMessageUnreadCount() {
        viewModelScope.launch {
            Api.service.messageUnreadCount.generateDataFlow()
                .catch { _messageCountLiveData.value = 0 }
                .collectLatest { _messageCountLiveData.value = it.total }
        }
    }

    fun updateMyIntegral() {
        viewModelScope.launch {
            if (UserSaved.isLogin()) {
                // A failed points request shows 0 rather than leaving the previous value.
                getMyIntegral().catch { _myIntegralLiveData.value = 0 }
                    .collectLatest(CenterViewModelUpdateMyIntegralClosure1x2(this@CenterViewModel))
            } else {
                // Logged out: no request is sent and the points show 0.
                _myIntegralLiveData.value = 0
            }
        }
    }
}
