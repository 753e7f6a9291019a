/*
 * Requests city data keyed by GlobalConfig.originTenant and publishes states through
 * updateSingleUiState from the base view model. Observers see LoadingState(true), then a
 * ResultStatus, then LoadingState(false).
 */
package com.welmenia.media.main.viewmodels

import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ToastUtils
import com.welmenia.media.global.GlobalConfig
import com.welmenia.media.main.api.Api
import com.welmenia.media.main.model.ResultStatus
import com.welmenia.media.network.state.LoadingState
import com.welmenia.media.style.base.BaseViewModel2
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class SwitchTenantViewModel : BaseViewModel2() {

    fun getCityData() {
        viewModelScope.launch {
            Api.service.getAllCityData(
                mapOf("currentTenantCode" to GlobalConfig.originTenant)
            ).onStart {
                updateSingleUiState(LoadingState(true))
            }.onCompletion {
                updateSingleUiState(LoadingState(false))
            }.catch {
                // A thrown error only shows a toast; no ResultStatus(false) is published on this
                // path.
                ToastUtils.showShort(it.message)
            }.collect { result ->
                if (result.isSuccess() && result.data != null) {
                    result.data?.run {
                        updateSingleUiState(ResultStatus(true, this))
                    }
                } else {
                    ToastUtils.showShort(result.msg)
                    updateSingleUiState(ResultStatus(false))
                }
            }
        }
    }
}
