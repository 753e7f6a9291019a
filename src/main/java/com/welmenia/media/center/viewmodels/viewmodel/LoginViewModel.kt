/*
 * Builds flows for two login requests that keep the BaseModel wrapper in their result. The
 * protocol request shows loading while it runs and toasts errors. The third-party login flow has
 * no loading and no catch, so its errors reach whoever collects it.
 */
package com.welmenia.media.center.viewmodels.viewmodel

import com.blankj.utilcode.util.DeviceUtils
import com.welmenia.media.center.api.ApiLogin
import com.welmenia.media.extensions.toast
import com.welmenia.media.model.BaseModel
import com.welmenia.media.model.UserInfo
import com.welmenia.media.style.base.BaseViewModel
import com.welmenia.media.style.base.generateBaseDataFlow
import com.welmenia.media.style.model.ProtocolModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class LoginViewModel: BaseViewModel() {
    fun getProtocol(type: Int): Flow<BaseModel<ProtocolModel>> {
        // The type goes out as a string parameter, e.g. 2 becomes "2".
        val call = ApiLogin.getProtocol(mapOf("type" to type.toString()))
        // onCompletion also runs on failure, so loading is hidden before catch shows the toast.
        return call.generateBaseDataFlow()
            .onStart { showLoading(true) }
            .onCompletion { showLoading(false) }
            .catch { toast(it.message) }
    }

    /**
     * guid and deviceId both get the same DeviceUtils unique device id, and isOpenLogin is always
     * "1" here.
     */
    fun thirdPartyLogin(openId: String, openType: String): Flow<BaseModel<UserInfo>> {
        return ApiLogin.thirdPartyLogin(
            mapOf(
                "openId" to openId,
                "openType" to openType,
                "isOpenLogin" to "1",
                "guid" to DeviceUtils.getUniqueDeviceId(),
                "deviceId" to DeviceUtils.getUniqueDeviceId())
        )
            .generateBaseDataFlow()
    }
}
