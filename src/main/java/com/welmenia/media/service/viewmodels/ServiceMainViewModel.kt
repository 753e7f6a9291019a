/*
 * Loads the service index page for display. refresh() launches a coroutine that requests the
 * server's sections, puts a locally stored recent-use section in front when one exists, and
 * publishes the combined list through serviceListLiveData. Errors go to showError, and
 * showRefreshComplete runs once the flow finishes, whether or not the request failed.
 */
package com.welmenia.media.service.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.welmenia.media.extensions.toText
import com.welmenia.media.service.R
import com.welmenia.media.service.ServiceHelper
import com.welmenia.media.service.api.Api
import com.welmenia.media.service.model.ServiceDataModel
import com.welmenia.media.style.base.BaseViewModel
import com.welmenia.media.style.base.generateDataFlow

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion

class ServiceMainViewModel: BaseViewModel() {
    private val _serviceListLiveData = MutableLiveData<List<ServiceDataModel>>()
    val serviceListLiveData:LiveData<List<ServiceDataModel>> = _serviceListLiveData

    override fun refresh() {
        getServiceIndexPageData()
    }

    private fun getServiceIndexPageData(){
        viewModelScope.launch {
            Api.service.getServiceIndexPageData().generateDataFlow()
                .catch {
                    showError()
                }
                .onCompletion {
                    showRefreshComplete()
                }
                .collectLatest {
                    // Recently used services go first, followed by the server's sections
                    val list = mutableListOf<ServiceDataModel>()
                    // This is a mutable copy of the stored record, and it is null when nothing is
                    // stored. A null record and an empty record both skip the recent-use section.
                    val serviceRecord = ServiceHelper.getServiceRecord()?.toMutableList()
                    if (!serviceRecord.isNullOrEmpty()) {
                        list.add(ServiceDataModel(R.string.txt_recent_use.toText(), serviceRecord))
                    }
                    // Server sections keep their order after the optional recent section. For
                    // example, two recent entries and three server sections give four items.
                    list.addAll(it)
                    // The list is empty only when there is no recent record and the server
                    // returned no sections. In that case the LiveData keeps its previous value.
                    if (list.isEmpty()) {
                        showEmpty()
                    } else {
                        _serviceListLiveData.value = list
                    }
                }
        }

    }
}
