/*
 * Loads groups for an institution name and publishes them. getGroups runs the service call as a
 * flow in viewModelScope, posts a non-empty list to groupLiveData, and otherwise signals the
 * empty, error or refresh-finished states from BaseViewModel.
 */
package com.welmenia.media.platform.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.welmenia.media.network.body.toJsonBody
import com.welmenia.media.platform.api.Api
import com.welmenia.media.platform.model.GroupMediaId
import com.welmenia.media.style.base.BaseViewModel
import com.welmenia.media.style.base.generateDataFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch

class SearchViewModel : BaseViewModel() {

    /**
     * Writes stay inside the module; observers outside read it through groupLiveData.
     */
    internal val _groupLiveData = MutableLiveData<List<GroupMediaId>>()
    val groupLiveData: LiveData<List<GroupMediaId>> = _groupLiveData

    fun getGroups(institutionName: String) {
        viewModelScope.launch {
            val params = mapOf<String, Any>(
                "institutionName" to institutionName,
                "typeId" to "",
                "isProcessQuestion" to 1
            )
            Api.service.listGroup(params.toJsonBody()).generateDataFlow()
                .catch {
                    // Only exceptions thrown upstream reach here, and the flow then ends without
                    // posting.
                    showError()
                }
                .onCompletion {
                    // Runs after both success and failure, so the refresh always finishes.
                    showRefreshComplete()
                }
                .collectLatest {
                    // An empty list is never posted, so observers keep the previous value while
                    // the empty state shows.
                    if (it.isNotEmpty()) {
                        _groupLiveData.postValue(it)
                    } else {
                        showEmpty()
                    }
                }
        }
    }

}
