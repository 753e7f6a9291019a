/*
 * Loads the earn-points page data and the user's point balance, exposing each through a read-only
 * LiveData backed by a private mutable one. Page data is requested when initialize runs, and the
 * balance whenever updateMyIntegral is called. Both requests run in viewModelScope.
 */
package com.welmenia.media.mall.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.welmenia.media.mall.api.Api
import com.welmenia.media.mall.model.IntegralModel
import com.welmenia.media.style.api.DefaultViewModelInterface
import com.welmenia.media.style.api.defaultViewModel
import com.welmenia.media.style.base.BaseViewModel
import com.welmenia.media.style.base.generateDataFlow
import com.welmenia.media.utils.UserSaved
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch

class EarnIntegralViewModel : BaseViewModel(), DefaultViewModelInterface by defaultViewModel {

    private val _integralLiveData = MutableLiveData<IntegralModel>()
    val integralLiveData: LiveData<IntegralModel> = _integralLiveData

    private val _myIntegralLiveData = MutableLiveData<Int>()
    val myIntegralLiveData: LiveData<Int> = _myIntegralLiveData

    override fun initialize() {
        getEarnPointPageData()
    }

    private fun getEarnPointPageData() {
        viewModelScope.launch {
            // Sent with no parameters; each value from the resulting flow replaces the page data.
            Api.service.getEarnPointPageData(emptyMap())
                .generateDataFlow()
                .catch {
                    // On failure the error state is shown and the LiveData keeps its previous
                    // value.
                    showError()
                }
                .onCompletion {
                    // Runs after success or failure, so the refresh indicator always ends.
                    showRefreshComplete()
                }
                .collectLatest {
                    _integralLiveData.value = it
                }
        }
    }

    /**
     * 更新我的积分
     */
    fun updateMyIntegral() {
        viewModelScope.launch {
            // Logged-out users skip the request and see a balance of 0.
            if (UserSaved.isLogin()) {
                getMyIntegral()
                    .catch {
                        // A failed request also shows 0 instead of keeping an older balance.
                        _myIntegralLiveData.value = 0
                    }
                    .collectLatest {
                        _myIntegralLiveData.value = it
                    }
            } else {
                _myIntegralLiveData.value = 0
            }
        }
    }


}
