/*
 * Loads an integral-mall order's detail and cancels such orders through the shared Api service,
 * exposing results as read-only LiveData backed by private mutable fields. Each call launches in
 * viewModelScope and turns the response into a flow with generateDataFlow. Failures show a toast
 * and either call showError or post a false cancel result.
 */
package com.welmenia.media.mall.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ToastUtils
import com.welmenia.media.mall.api.Api
import com.welmenia.media.mall.model.OrderDetailBean
import com.welmenia.media.style.base.BaseViewModel
import com.welmenia.media.style.base.generateDataFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch

class MallOrderDetailViewModel : BaseViewModel() {

    private val _orderInfoLiveData: MutableLiveData<OrderDetailBean> = MutableLiveData()
    private val _cancelOrderLiveData: MutableLiveData<Boolean> = MutableLiveData()

    val orderInfoLiveData: LiveData<OrderDetailBean> = _orderInfoLiveData

    val cancelOrderLiveData:LiveData<Boolean> = _cancelOrderLiveData

    fun getOrderInfo(orderId: String?) {
        viewModelScope.launch {
            // A null or empty id skips the request and only calls showError, so
            // showRefreshComplete is not called on that path.
            if (!orderId.isNullOrEmpty()) {
                val result = Api.service.getIntegralMallOrderInfo(mapOf("userPayOrderId" to orderId))
                result.generateDataFlow()
                    .catch {
                        showError()
                        ToastUtils.showShort(it.message)
                    }.onCompletion {
                        // onCompletion runs after both success and a caught error, so the refresh
                        // indicator always ends once a request was made.
                        showRefreshComplete()
                    }.collectLatest {
                        _orderInfoLiveData.postValue(it)
                    }
            } else showError()
        }
    }


    fun cancelOrder(orderId: String) {
        viewModelScope.launch {
            val result = Api.service.cancelIntegralMallOrder(mapOf("id" to orderId))
            result.generateDataFlow().catch {
                // Observers get false on failure and true for each value the flow emits, so they
                // can tell the two outcomes apart.
                _cancelOrderLiveData.postValue(false)
                ToastUtils.showShort(it.message)
            }.collectLatest {
                _cancelOrderLiveData.postValue(true)
            }
        }
    }
}
