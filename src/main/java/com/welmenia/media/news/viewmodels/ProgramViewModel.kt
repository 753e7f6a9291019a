/*
 * Loads the programme list for one channel and exposes it as LiveData. A null or empty channel id,
 * or an exception from the request flow, puts the view into the error state. An empty list puts it
 * into the empty state. Only a non-empty list reaches observers. Each call launches its own
 * coroutine in viewModelScope.
 */
package com.welmenia.media.news.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.welmenia.media.network.body.toJsonBody
import com.welmenia.media.news.api.Api
import com.welmenia.media.news.model.LookBackModel
import com.welmenia.media.style.base.BaseViewModel
import com.welmenia.media.style.base.generateDataFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class ProgramViewModel : BaseViewModel() {

    private val _programLiveData = MutableLiveData<List<LookBackModel>>()
    val programLiveData: LiveData<List<LookBackModel>>
        get() = _programLiveData

    fun getLiveProgrammeList(channelId: String?) {
        viewModelScope.launch {
            // The request is skipped entirely here, so no network call is made without a channel
            // id.
            if (channelId.isNullOrEmpty()) {
                showError()
            } else {
                generateDataFlow(
                    Api.service.getLiveProgrammeList(
                        mapOf("contentId" to channelId).toJsonBody()
                    )
                ).catch {
                    showError()
                }.collectLatest {
                    if (it.isEmpty()) {
                        showEmpty()
                    } else {
                        // When a response is empty, observers keep whatever list they were last
                        // given.
                        _programLiveData.value = it
                    }
                }
            }
        }
    }
}
