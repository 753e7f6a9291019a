/*
 * Loads one video's details and its interaction stats, then publishes the merged model through
 * result. Observers see only successful loads. A null or empty id, an unsuccessful response, a
 * null payload or any thrown exception goes to showError instead.
 */
package com.welmenia.media.video.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.welmenia.media.style.api.DefaultApi
import com.welmenia.media.style.base.BaseViewModel
import com.welmenia.media.video.api.Api
import com.welmenia.media.video.model.VideoDetailModel

import kotlinx.coroutines.launch

class VideoDetailViewModel : BaseViewModel() {
    private val _liveData = MutableLiveData<VideoDetailModel>()
    val result: LiveData<VideoDetailModel> = _liveData
    fun getVideoDetail(videoId: String?) {
        if (!videoId.isNullOrEmpty()) {
            viewModelScope.launch {
                try {
                    // The stats request starts only after the detail request completes, and if
                    // either one throws, the catch below handles it.
                    val detailModel = Api.getDetailVideoUrlAsync(videoId).await()
                    val statsModel = DefaultApi.getInteractionStatusAsync(videoId).await()
                    if (detailModel.isSuccess() && detailModel.data != null) {
                        _liveData.value = detailModel.data!!.copy(
                                interactiveModel = statsModel.data
                        )
                    } else {
                        showError()
                    }
                } catch (e: Exception) {
                    showError()
                }

            }
        } else {
            showError()
        }
    }

}
