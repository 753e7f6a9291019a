/*
 * Loads service categories from the API into serviceListLiveData. Given a list whose entries carry
 * isChoose flags, it publishes the chosen entry's items to itemListLiveData. Neither LiveData is
 * updated on failure, empty data or a null item list, so observers keep the last value.
 */
package com.welmenia.media.service.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.welmenia.media.extensions.toast
import com.welmenia.media.service.api.Api
import com.welmenia.media.service.model.ServiceDataModel
import com.welmenia.media.service.model.ServiceItemModel
import com.welmenia.media.style.base.BaseViewModel
import com.welmenia.media.style.base.generateDataFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class SearchViewModel : BaseViewModel() {

    private val _serviceListLiveData = MutableLiveData<List<ServiceDataModel>>()
    val serviceListLiveData: LiveData<List<ServiceDataModel>> = _serviceListLiveData


    private val _itemListLiveData = MutableLiveData<List<ServiceItemModel>>()
    val itemListLiveData: LiveData<List<ServiceItemModel>> = _itemListLiveData

    /**
     * 获取筛选条件
     */
    fun getServiceSearch() {
        viewModelScope.launch {
            val flow = Api.service.getServiceIndexPageData().generateDataFlow()
                .catch { throwable ->
                    showError()
                    toast(throwable.message)
                }


            flow.collectLatest {
                // Empty results show the empty state instead of being published.
                if (it.isEmpty()) {
                    showEmpty()
                } else {
                    _serviceListLiveData.value = it

                }

            }

        }
    }

    fun setSelectedItem(list: List<ServiceDataModel>) {
        // Only the first entry with isChoose set counts.
        val target = list.find { it.isChoose }
        target?.also {
            val targetList = it.serviceEntityList
            if (targetList != null) {
                _itemListLiveData.value = targetList
            }
        }
    }
}
