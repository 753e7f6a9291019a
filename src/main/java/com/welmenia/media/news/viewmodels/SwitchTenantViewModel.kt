/*
 * Loads the city list used for switching tenants and picks which city label to preselect.
 * getCityData asks for every city under the origin tenant and shows a progress dialog while the
 * request runs. On success it stores the list and calls defaultCity. That method finds the city
 * whose tenant entries match the current tenant and posts its label. Views observe the two
 * one-shot events held in UIState.
 */
package com.welmenia.media.news.viewmodels

import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.EncodeUtils
import com.blankj.utilcode.util.ToastUtils
import com.welmenia.media.global.GlobalConfig
import com.welmenia.media.network.SingleLiveEvent
import com.welmenia.media.news.api.Api
import com.welmenia.media.news.model.CityModel
import com.welmenia.media.style.base.BaseViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class SwitchTenantViewModel : BaseViewModel() {
    val uiState: UIState by lazy { UIState() }
    /**
     * Stays null until a load succeeds.
     */
    var cities: List<CityModel>? = null

    fun getCityData() {
        viewModelScope.launch {
            val data= mapOf("currentTenantCode" to GlobalConfig.instance.originTenant)
            Api.getService().getAllCityData(data)
                    .onStart { uiState.progressDialogState.postValue(true) }
                    .onCompletion { uiState.progressDialogState.postValue(false) }
                    .catch { e-> ToastUtils.showShort(e.message) }
                    .collect {
                        // A success flag with null data counts as a failure and shows msg.
                        if (it.isSuccess() && null != it.data) {
                            cities = it.data
                            defaultCity()
                        } else {
                            ToastUtils.showShort(it.msg)
                        }
                    }
        }
    }

    // The current tenant is stored Base64-encoded, so each city's code is encoded before comparing.
    private fun defaultCity(){
        // Posted as-is when no tenant code matches or cities is null.
        var defaultCity = "成都"
        cities?.forEach {
            it?.switchTenantList?.forEach { s ->
                if (EncodeUtils.base64Encode2String(s.code?.toByteArray()) == GlobalConfig.instance.tenant) {
                    // The loop never stops early, so if several cities match, the last one wins.
                    defaultCity = it.label ?: "成都"
                }
            }
        }
        uiState.defaultCity.postValue(defaultCity)
    }

    inner class UIState {
        val defaultCity: SingleLiveEvent<String> by lazy { SingleLiveEvent<String>() }
        val progressDialogState: SingleLiveEvent<Boolean> by lazy { SingleLiveEvent<Boolean>() }
    }
}
