/*
 * Sends signed requests to add, update and delete the user's mall addresses, and reports success
 * through addressLiveData. Each request builds a parameter map and passes it, with SignHelper's
 * signature of that map and SignHelper.signUniqueId, to Api.service. A failure shows a toast and
 * does not emit. A result sets _addressLiveData to true.
 */
package com.welmenia.media.mall.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.welmenia.media.extensions.toast
import com.welmenia.media.mall.api.Api
import com.welmenia.media.network.SignHelper
import com.welmenia.media.style.base.BaseViewModel
import com.welmenia.media.style.base.generateDataFlow
import com.welmenia.media.utils.UserSaved
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class MallAddressViewModel : BaseViewModel() {

    /**
     * Internal rather than private so MallAddressViewModelUpdateAddressClosure1x2 can set it. It
     * is only ever set to true, so observers react to each emission rather than to the value.
     */
    internal val _addressLiveData = MutableLiveData<Boolean>()
    val addressLiveData: LiveData<Boolean> = _addressLiveData

    fun addAddress(
        isDefault: Boolean,
        receiverAddress: String,
        receiverCity: String,
        receiverName: String,
        receiverPhone: String,
        receiverProvince: String,
        receiverRegion: String
    ) {
        viewModelScope.launch {
            // isDefault is sent as "1" or "0". The signature is computed from this same map, so
            // any key added here is also signed.
            val param = mapOf(
                "isDefault" to if (isDefault) "1" else "0",
                "receiverAddress" to receiverAddress,
                "receiverCity" to receiverCity,
                "receiverName" to receiverName,
                "receiverPhone" to receiverPhone,
                "receiverProvince" to receiverProvince,
                "receiverRegion" to receiverRegion,
                "userId" to UserSaved.userId
            )
            // catch only handles upstream errors, so a request failure becomes a toast instead of
            // cancelling the scope, and the collector is skipped.
            Api.service.addAddress(param, SignHelper.handleParamToSign(param), SignHelper.signUniqueId)
                .generateDataFlow()
                .catch { toast(it.message) }
                .collectLatest { _addressLiveData.value = true }
        }
    }

    fun updateAddress(
        id: String,
        isDefault: Boolean,
        receiverAddress: String,
        receiverCity: String,
        receiverName: String,
        receiverPhone: String,
        receiverProvince: String,
        receiverRegion: String
    ) {
        // The coroutine body is a separate object that receives every field and this view model.
        viewModelScope.launch(
            block = MallAddressViewModelUpdateAddressClosure(
                id,
                isDefault,
                receiverAddress,
                receiverCity,
                receiverName,
                receiverPhone,
                receiverProvince,
                receiverRegion,
                this
            )
        )
    }

    fun deleteAddress(id: String) {
        viewModelScope.launch {
            val param = mapOf("id" to id)
            // Unlike addAddress, this collects the service flow directly, without
            // generateDataFlow.
            Api.service.deleteAddress(param, SignHelper.handleParamToSign(param), SignHelper.signUniqueId)
                .catch { toast(it.message) }
                .collectLatest { _addressLiveData.value = true }
        }
    }

}
