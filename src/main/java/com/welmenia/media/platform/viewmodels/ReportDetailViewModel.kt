/*
 * Fetches one platform detail record. setApply stores an id in the SavedStateHandle, and
 * microPlatformDetail later reads it back, requests the detail from the API and posts the result
 * to reportDetail.
 */
package com.welmenia.media.platform.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.welmenia.media.extensions.toast
import com.welmenia.media.platform.api.Api
import com.welmenia.media.platform.model.PlatformDetailModel
import com.welmenia.media.style.base.BaseViewModel
import com.welmenia.media.style.base.generateDataFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class ReportDetailViewModel(private val savedStateHandle: SavedStateHandle) : BaseViewModel() {
    companion object {
        const val KEY_ID = "id"
    }

    fun setApply(id: String?) {
        savedStateHandle[KEY_ID] = id
    }

    private val _reportDetail=MutableLiveData<PlatformDetailModel>()
    val  reportDetail:LiveData<PlatformDetailModel> = _reportDetail

    fun microPlatformDetail() {
        viewModelScope.launch {
            // With no stored id, no request is made and reportDetail keeps its previous value. A
            // stored null id is sent as an empty string.
            if (savedStateHandle.contains(KEY_ID)){
                val id= savedStateHandle.get<String>(KEY_ID)
                Api.service.microPlatformDetail(mapOf("id" to id.orEmpty())).generateDataFlow()
                        .catch {
                            // On failure the error state is shown and the message toasted, and
                            // reportDetail is left unchanged.
                            showError()
                            toast(it.message)
                        }
                        .collectLatest {
                            _reportDetail.value = it
                        }
            }
        }
    }
}
