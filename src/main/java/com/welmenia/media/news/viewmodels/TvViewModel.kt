/*
 * Loads a static component layout for jumpId and exposes the first returned item through
 * resultLiveData. initialize starts the request in viewModelScope, so jumpId must be set first. A
 * blank jumpId, a missing first item, or one whose children all have empty dataList shows the
 * empty state. An exception from the flow shows the error state.
 */
package com.welmenia.media.news.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.welmenia.media.news.api.Api
import com.welmenia.media.style.base.BaseViewModel
import com.welmenia.media.style.base.generateDataFlow
import com.welmenia.media.style.model.ComponentStyleModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class TvViewModel : BaseViewModel() {

    private val _resultLiveData = MutableLiveData<ComponentStyleModel>()
    var resultLiveData: LiveData<ComponentStyleModel> = _resultLiveData

    var jumpId: String? = null

    override fun initialize() {
         getStaticLayout()
    }
    private fun getStaticLayout(){
        viewModelScope.launch {
            if (jumpId.isNullOrEmpty()) {
                showEmpty()
                return@launch
            }
            Api.getStaticLayout(jumpId!!)
                .generateDataFlow()
                .catch {
                    showError()
                }
                .collectLatest {
                   val data = it.getOrNull(0)
                   // Example: children with dataList sizes 0 and 3 give true, while no children or
                   // a null propValue gives false and leads to showEmpty.
                   val isShow = data?.propValue?.children?.map {res->
                       res.dataList.isNotEmpty()
                   }?.any { res->
                       res
                   }?:false
                    if (data == null || !isShow){
                        showEmpty()
                        return@collectLatest
                    }
                    _resultLiveData.value = data

                }
        }
    }
}
