/*
 * Fetches column navigation data for a node id and exposes the first result's prop value through
 * columnTables, otherwise showing BaseViewModel's empty, error or no-network state. getColumns
 * sends the id as a JSON body, shows loading when the flow starts and handles only the latest
 * emission. getStaticColumns first checks the network, then passes the raw id to Api.getColumns.
 * Both publish only when the first item's componentCode is "component_navigation".
 */
package com.welmenia.media.news.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.welmenia.media.network.body.toJsonBody
import com.welmenia.media.news.api.Api
import com.welmenia.media.style.base.BaseViewModel
import com.welmenia.media.style.base.generateDataFlow
import com.welmenia.media.style.model.ComponentStyleModel
import com.welmenia.media.utils.NetworkTools
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class ColumnViewModel : BaseViewModel() {

    /**
     * Read-only view of the private MutableLiveData, so observers cannot set values.
     */
    val columnTables: LiveData<ComponentStyleModel.PropValueModel>
        get() = _columnLiveData

    private val _columnLiveData = MutableLiveData<ComponentStyleModel.PropValueModel>()

    fun getColumns(jumpId: String?) {
        viewModelScope.launch {
            // A null or empty id skips the request and shows the empty state.
            if (jumpId.isNullOrEmpty().not()) {
                generateDataFlow(Api.service.getColumns(mapOf("nodeId" to jumpId!!).toJsonBody()), false)
                    .catch { showError() }
                    .onStart { showLoading(true) }
                    .collectLatest {
                        if (it.isEmpty()) {
                            showEmpty()
                        } else {
                            // Only the first item is checked; later items are ignored even if they
                            // match.
                            if (it[0].componentCode == "component_navigation")
                                _columnLiveData.value = it[0].propValue
                            else
                                showEmpty()
                        }
                    }
            } else
                showEmpty()
        }
    }

    fun getStaticColumns(jumpId: String?) {
        viewModelScope.launch {
            // With no network it calls showDisNetwork and makes no request.
            if (NetworkTools.isAvailableAsync())
                if (jumpId.isNullOrEmpty().not())
                    generateDataFlow(Api.getColumns(jumpId!!), false)
                        .catch { showError() }
                        .collect {
                            if (it.isEmpty())
                                showEmpty()
                            else {
                                if (it[0].componentCode == "component_navigation")
                                    // postValue schedules the update on the main thread, unlike
                                    // the direct assignment in getColumns.
                                    _columnLiveData.postValue(it[0].propValue)
                                else
                                    showEmpty()
                            }
                        }
                else
                    showEmpty()
            else
                showDisNetwork()
        }
    }
}
