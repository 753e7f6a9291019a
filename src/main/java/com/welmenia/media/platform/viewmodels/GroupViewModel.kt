/*
 * Fetches the groups for one type id from the API and publishes them to observers through
 * LiveData. Errors, empty results and the end of loading go to the base view model's error, empty
 * and refresh-complete states. The request runs in viewModelScope, so clearing the view model
 * cancels it.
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

class GroupViewModel : BaseViewModel() {

    private val _groupLiveData = MutableLiveData<List<GroupMediaId>>()
    val groupLiveData: LiveData<List<GroupMediaId>>
        get() = _groupLiveData


    fun getGroups(
        groupId: String?,

        ) {
        viewModelScope.launch {
            // A null or empty id shows the error state without sending any request.
            if (groupId.isNullOrEmpty()) {
                showError()
            } else {
                Api.service.listGroup(
                    mapOf(
                        Pair("institutionName", ""),
                        Pair("typeId", groupId),
                        Pair("isProcessQuestion", 1)
                    ).toJsonBody()
                )
                    .generateDataFlow()
                    .catch {
                        showError()
                    }
                    .onCompletion {
                        // onCompletion runs after both success and failure, so the refresh
                        // indicator always stops.
                        showRefreshComplete()
                    }
                    .collectLatest {
                        // An empty list keeps the previous LiveData value and shows the empty
                        // state instead.
                        if (it.isNotEmpty()) {
                            _groupLiveData.value = it
                        } else {
                            showEmpty()
                        }
                    }
            }
        }
    }
}
