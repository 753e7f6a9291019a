/*
 * Fetches group types when getTabs is called, publishing a non-empty list through tabLiveData and
 * otherwise showing the empty or error state.
 */
package com.welmenia.media.platform.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.welmenia.media.platform.api.Api
import com.welmenia.media.platform.model.GroupMediaId
import com.welmenia.media.style.base.BaseViewModel
import com.welmenia.media.style.base.generateDataFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class ApplyObjectViewModel : BaseViewModel() {

    private val _tabLiveData = MutableLiveData<List<GroupMediaId>>()
    val tabLiveData: LiveData<List<GroupMediaId>> = _tabLiveData

    fun getTabs() {
        viewModelScope.launch {
            Api.service.listGroupType(mapOf())
                .generateDataFlow()
                .catch { showError() }
                .collectLatest {
                    // An empty result shows the empty state without clearing tabs published
                    // earlier.
                    if (it.isNotEmpty()) {
                        _tabLiveData.value = it
                    } else {
                        showEmpty()
                    }
                }
        }
    }
}
