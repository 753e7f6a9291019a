/*
 * Loads a live item's detail and posts comments on it through the news API, publishing results
 * through read-only LiveData views of private mutable holders. Each call launches a coroutine in
 * viewModelScope, sends a JSON body built from a map, and collects the flow that generateDataFlow
 * produces. A failed detail load calls showError, while a failed comment shows a toast.
 */
package com.welmenia.media.news.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.DeviceUtils
import com.welmenia.media.extensions.toast
import com.welmenia.media.network.body.toJsonBody
import com.welmenia.media.news.api.Api
import com.welmenia.media.news.model.LiveDetailModel
import com.welmenia.media.style.base.BaseViewModel
import com.welmenia.media.style.base.generateDataFlow
import com.welmenia.media.utils.UserSaved
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class LiveDetailViewModel : BaseViewModel() {

    private val _liveDetailLiveData = MutableLiveData<LiveDetailModel>()
    var liveDetailLiveData: LiveData<LiveDetailModel> = _liveDetailLiveData

    /**
     * Holds the text of the last comment the request accepted.
     */
    private val _commentLiveData = MutableLiveData<String>()
    var commentLiveData: LiveData<String> = _commentLiveData

    fun liveDetailInfo(liveId: String?) {
        viewModelScope.launch {
            // A null or empty id skips the request and reports an error instead.
            if (liveId.isNullOrEmpty()) showError()
            else Api.service.liveDetailInfo(
                mapOf("id" to liveId).toJsonBody()
            ).generateDataFlow()
                .catch { showError() }
                .collectLatest { _liveDetailLiveData.value = it }
        }
    }

    fun liveSendComment(content: String, liveId: String, liveName: String) {
        viewModelScope.launch {
            Api.service.liveSendComment(
                mapOf(
                    "content" to content,
                    "liveId" to liveId,
                    "liveName" to liveName,
                    "userId" to UserSaved.userId,
                    "userHeadUrl" to UserSaved.avatar,
                    "guid" to DeviceUtils.getUniqueDeviceId(),
                    "userName" to UserSaved.nickName
                ).toJsonBody()
            ).generateDataFlow().catch {
                toast(it.message)
            }.collectLatest {
                // Publishes the locally sent text rather than the response, so observers can
                // append it once the send succeeds.
                _commentLiveData.value = content
            }
        }
    }

}
