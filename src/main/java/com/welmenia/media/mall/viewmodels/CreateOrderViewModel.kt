/*
 * Creates a mall order: it signs the order's JSON, sends the order with that signature through the
 * API, and posts the outcome to observers through one LiveData.
 */
package com.welmenia.media.mall.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.GsonUtils
import com.welmenia.media.extensions.toast
import com.welmenia.media.mall.api.Api
import com.welmenia.media.mall.model.PayResultModel
import com.welmenia.media.network.SignHelper
import com.welmenia.media.style.base.BaseViewModel
import com.welmenia.media.style.base.generateDataFlow
import com.welmenia.media.style.model.OrderCreaterModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class CreateOrderViewModel:BaseViewModel() {
    private val _orderInLiveData=MutableLiveData<PayResultModel>()
    val orderInLiveData:LiveData<PayResultModel> = _orderInLiveData

    fun createOrder(model:OrderCreaterModel){
        viewModelScope.launch {
            // The signature is computed from the Gson JSON of the same model sent as the request
            // body.
            val sign = SignHelper.handleParamToSign(
                GsonUtils.toJson(
                    model,
                    OrderCreaterModel::class.java
                )
            )
            Api.service.addIntegralMallOrder(model, sign, SignHelper.getSignUniqueId()).generateDataFlow()
                .catch {
                    // A failure posts a result with null data and isSuccess false, so observers
                    // hear about errors as well as successes.
                    _orderInLiveData.value=PayResultModel(null, false)
                    toast(it.message)
                }
                .collectLatest {
                    // Success results are forced to isSuccess true, whatever flag the response
                    // carried.
                    _orderInLiveData.value=it.copy(isSuccess = true)
                }
        }
    }
}
