/*
 * Sends a signed update request for one mall address and runs as a suspend function that receives
 * a coroutine scope. invoke builds the request parameters from the captured receiver fields and
 * the saved user id, then signs them. It sends them through Api.service.updateAddress and turns
 * the response into a flow with generateDataFlow. Errors go to a catch handler, and each emitted
 * value goes to a collector that holds the view model.
 */
package com.welmenia.media.mall.viewmodels

import com.welmenia.media.mall.api.Api
import com.welmenia.media.network.SignHelper
import com.welmenia.media.style.base.generateDataFlow
import com.welmenia.media.utils.UserSaved
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest

internal class MallAddressViewModelUpdateAddressClosure(
    private val id: String,
    private val isDefault: Boolean,
    private val receiverAddress: String,
    private val receiverCity: String,
    private val receiverName: String,
    private val receiverPhone: String,
    private val receiverProvince: String,
    private val receiverRegion: String,
    private val viewModel: MallAddressViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val param = mapOf(
            "id" to id,
            "isDefault" to if (isDefault) "1" else "0",
            "receiverAddress" to receiverAddress,
            "receiverCity" to receiverCity,
            "receiverName" to receiverName,
            "receiverPhone" to receiverPhone,
            "receiverProvince" to receiverProvince,
            "receiverRegion" to receiverRegion,
            "userId" to UserSaved.getUserId()
        )
        // The signature is computed from this same map, which is then sent together with it and
        // the signing unique id.
        val sign = SignHelper.handleParamToSign(param)
        Api.service.updateAddress(param, sign, SignHelper.getSignUniqueId()).generateDataFlow()
            .catch(MallAddressViewModelUpdateAddressClosure1x1())
            .collectLatest(MallAddressViewModelUpdateAddressClosure1x2(viewModel))
    }
}
