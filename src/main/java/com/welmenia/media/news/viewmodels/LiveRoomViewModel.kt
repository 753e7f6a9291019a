/*
 * Loads a live room's anchor messages and detail, and sends reservation requests, publishing
 * results through LiveData for the screen to observe. Each public method starts a coroutine in
 * viewModelScope and wraps an Api.service call with generateDataFlow. Failures go to showError,
 * showEmpty or a toast, and successes go to the matching LiveData. _liveDetailLiveData is internal
 * so that the closure classes in this package can write to it.
 */
package com.welmenia.media.news.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.welmenia.media.extensions.toText
import com.welmenia.media.extensions.toast
import com.welmenia.media.network.body.toJsonBody
import com.welmenia.media.news.R
import com.welmenia.media.news.api.Api
import com.welmenia.media.news.model.InLiveDataModel
import com.welmenia.media.news.model.LiveDetailModel
import com.welmenia.media.style.base.BaseViewModel
import com.welmenia.media.style.base.generateDataFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class LiveRoomViewModel : BaseViewModel() {
    private val _liveData = MutableLiveData<List<InLiveDataModel>>()
    val result: LiveData<List<InLiveDataModel>> = _liveData

    internal val _liveDetailLiveData = MutableLiveData<LiveDetailModel>()
    var liveDetailLiveData: LiveData<LiveDetailModel> = _liveDetailLiveData

    private val _appointmentLiveData = MutableLiveData<Boolean>()
    var appointmentLiveData: LiveData<Boolean> = _appointmentLiveData

    //获取主播消息
    fun getAnchorMessage(id: String?, description: String?) {
        viewModelScope.launch {
            // A non-empty description turns each failure path into publishing an empty list
            // instead of calling showError, so observers still get a value.
            if (!id.isNullOrEmpty()) {
                generateDataFlow(
                    Api.service.getAnchorMessage(mapOf("id" to id).toJsonBody())
                )
                    .catch {
                        if (description.isNullOrEmpty()) {
                            showError()
                        } else {
                            _liveData.value = listOf()
                        }
                    }
                    .collectLatest {
                        // An empty response calls showEmpty only when there is no description; for
                        // example, id "7", description "" and an empty list give showEmpty and
                        // publish nothing.
                        if (it.isEmpty()) {
                            if (description.isNullOrEmpty()) {
                                showEmpty()
                            } else {
                                _liveData.value = it
                            }
                        } else {
                            _liveData.value = it
                        }
                    }
            } else {
                // A null or empty id never reaches the API.
                if (description.isNullOrEmpty()) {
                    showError()
                } else {
                    _liveData.value = listOf()
                }
            }
        }
    }

    //直播详情
    fun liveDetailInfo(liveId: String?) {
        // The coroutine body is a separate closure object that gets the possibly null liveId and
        // this view model.
        viewModelScope.launch(block = LiveRoomViewModelLiveDetailInfoClosure(liveId, this))
    }

    //预约
    fun liveAppointment(liveId: String, isAppointment: Boolean) {
        // isAppointment is the current state: true sends isReserve 0 to cancel, false sends 1 to
        // reserve, and type is always 1.
        viewModelScope.launch {
            generateDataFlow(
                Api.service.liveAppointment(
                    mapOf(
                        "contentId" to liveId,
                        "isReserve" to if (isAppointment) 0 else 1,
                        "type" to 1
                    ).toJsonBody()
                )
            )
                .catch {
                    // The toast wording follows the attempted action, and appointmentLiveData
                    // keeps its old value on failure.
                    if (isAppointment) {
                        toast(R.string.txt_cancel_appoint_failed.toText())
                    } else {
                        toast(R.string.txt_appoint_failed.toText())
                    }
                }
                .collectLatest {
                    // This publishes the flipped state and ignores the response body; for example,
                    // false succeeds as true with the "appoint success" toast.
                    _appointmentLiveData.value = !isAppointment
                    if (isAppointment) {
                        toast(R.string.txt_cancel_appoint_success.toText())
                    } else {
                        toast(R.string.txt_appoint_success.toText())
                    }
                }
        }
    }
}
