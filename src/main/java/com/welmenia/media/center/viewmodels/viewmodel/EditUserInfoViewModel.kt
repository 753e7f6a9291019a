/*
 * Holds the fields of a registration form and turns them into a signed register request. The
 * screen fills the fields first, nexBtnStatus reports whether the form may go on, and dealAccount
 * then reads every field once to build the request.
 */
package com.welmenia.media.center.viewmodels.viewmodel

import android.graphics.Bitmap
import com.blankj.utilcode.util.ImageUtils
import com.welmenia.media.center.R
import com.welmenia.media.center.api.ApiLogin
import com.welmenia.media.extensions.toast
import com.welmenia.media.global.GlobalConfig
import com.welmenia.media.model.UserInfo
import com.welmenia.media.network.SignHelper
import com.welmenia.media.style.base.BaseViewModel
import com.welmenia.media.style.base.generateDataFlow
import com.welmenia.media.style.ui.dialog.DialogManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion

class EditUserInfoViewModel : BaseViewModel() {
    var phone = ""
    var password = ""
    var avatar = ""
    var sex = "M"
    var nickName = ""
    var bitmap: Bitmap = ImageUtils.getBitmap(R.mipmap.pic_login_avatar_def_b)

    /**
     * Emits a single value, read from nickName when the flow is collected rather than when this
     * method is called.
     */
    fun nexBtnStatus(): Flow<Boolean> {
        return flow {
            emit(nickName.isNotEmpty())
        }
    }

    fun dealAccount(): Flow<UserInfo> {
        val params = mutableMapOf<String, Any>(
            "phone" to phone,
            "avatar" to avatar,
            "nickName" to nickName,
            "sex" to sex,
            "password" to password,
            "rePassword" to password,
            "authCodeType" to "register",
            "grantType" to "register",
            "tenant" to GlobalConfig.getInstance().tenant
        )
        // The signature covers this exact map, so the same map must be sent unchanged beside it.
        val sign = SignHelper.handleParamToSign(params)
        // Errors end as a toast instead of reaching the collector, and the waiting dialog is
        // dismissed after success and failure alike.
        return ApiLogin.dealAccount(params, sign).generateDataFlow()
            .catch { toast(it.message) }
            .onCompletion { DialogManager.waitDismiss() }
    }
}
