/*
 * Fetches topic labels filtered by title and type for the view layer. getMicroPlatformTopic sends
 * the filters as a JSON body, collects the resulting flow in viewModelScope, and either posts the
 * labels to groupLiveData or reports empty, error or refresh-complete through BaseViewModel.
 */
package com.welmenia.media.platform.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.welmenia.media.network.body.toJsonBody
import com.welmenia.media.platform.api.Api
import com.welmenia.media.platform.model.PlatformLabel
import com.welmenia.media.style.base.BaseViewModel
import com.welmenia.media.style.base.generateDataFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch

class TopicViewModel : BaseViewModel(){

    /**
     * Mutable only within the module; callers outside see the read-only groupLiveData.
     */
    internal val _groupLiveData = MutableLiveData<List<PlatformLabel>>()
    val groupLiveData: LiveData<List<PlatformLabel>> = _groupLiveData

    fun getMicroPlatformTopic(title: String, type: String) {
        viewModelScope.launch {
            val params = mapOf<String, Any>(
                "status" to "0",
                "title" to title,
                "type" to type
            )
            Api.service.getMicroPlatformTopic(params.toJsonBody()).generateDataFlow()
                .catch {
                    // Upstream failures end the flow here with the error state and no posted
                    // value.
                    showError()
                }
                .onCompletion {
                    // Called whether collection succeeded or failed, so the refresh indicator is
                    // always stopped.
                    showRefreshComplete()
                }
                .collectLatest {
                    // Empty results leave the last posted list in place and show the empty state
                    // instead.
                    if (it.isNotEmpty()) {
                        _groupLiveData.postValue(it)
                    } else {
                        showEmpty()
                    }
                }
        }
    }

}
