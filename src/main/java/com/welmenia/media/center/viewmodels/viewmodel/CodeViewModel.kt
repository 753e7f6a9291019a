/*
 * Loads the invite code on each getInviteCode call and exposes it to observers as read-only
 * LiveData. The request runs in viewModelScope, so it is cancelled when the view model is cleared.
 * A failure calls showError, and a result without urls calls showEmpty.
 */
package com.welmenia.media.center.viewmodels.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.welmenia.media.center.api.Api
import com.welmenia.media.center.model.InviteCodeModel
import com.welmenia.media.style.base.BaseViewModel
import com.welmenia.media.style.base.generateDataFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * 邀请码
 */
class CodeViewModel : BaseViewModel() {
    private val _codeLiveData = MutableLiveData<InviteCodeModel>()
    val codeLiveData: LiveData<InviteCodeModel>
        get() = _codeLiveData

    fun getInviteCode() {
        viewModelScope.launch {
            Api.service.inviteCode
                .generateDataFlow()
                .catch {
                    showError()
                }
                .collectLatest {
                    if (it.urls.isNullOrEmpty()) {
                        showEmpty()
                        return@collectLatest
                    }
                    // Only results with at least one url reach observers. Setting value directly
                    // works because viewModelScope runs on the main dispatcher.
                    _codeLiveData.value = it
                }
        }
    }

}
