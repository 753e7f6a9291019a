/*
 * Posts the configured client id and the saved user id to the YouZan login-or-register endpoint,
 * and publishes the returned model through a StateFlow that observers collect; a failed login only
 * shows a toast.
 */
package com.welmenia.media.news.viewmodels

import androidx.lifecycle.scopeNetLife
import com.drake.net.Post
import com.welmenia.media.extensions.toast
import com.welmenia.media.model.BaseModel
import com.welmenia.media.network.state.UiState
import com.welmenia.media.news.model.YouZanModel
import com.welmenia.media.style.base.BaseViewModel
import com.welmenia.media.utils.ManifestUtils
import com.welmenia.media.utils.UserSaved
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

class YouZanViewModel : BaseViewModel() {

    /**
     * Starts as UiState.None and is only ever replaced with Success, so failures leave the
     * previous value in place.
     */
    private val _state = MutableStateFlow<UiState<YouZanModel>>(UiState.None)
    val state: StateFlow<UiState<YouZanModel>>
        get() = _state

    /**
     * 有赞登录接口
     */
    fun youZanLogin() {
        scopeNetLife {
            val youZanInfo = Post<BaseModel<YouZanModel>>("https://account.youzan.com/api/login/native/open/login-or-register.json") {
                param("client_id", ManifestUtils.getYouZanClientId())
                param("open_user_id", UserSaved.getUserId())
            }.await()
            // Code 0 with non-null data counts as success; otherwise the server message is
            // toasted.
            if (youZanInfo.code == 0 && youZanInfo.data != null) {
                _state.update {
                    UiState.Success(youZanInfo.data!!)
                }
            } else {
                toast(youZanInfo.msg)
            }
        }.catch {
            // Nothing is shown when the exception's cause has no message.
            toast(it.cause?.message ?: return@catch)
        }
    }

}
