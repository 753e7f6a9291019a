/*
 * Loads one product's details by an id kept in saved state and publishes them through LiveData, so
 * setGoodsId must be called before getProductDetail or only an error is shown.
 */
package com.welmenia.media.mall.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import com.welmenia.media.mall.api.Api
import com.welmenia.media.mall.model.GoodsModel
import com.welmenia.media.style.base.BaseViewModel
import com.welmenia.media.style.base.generateDataFlow

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion

class GoodsViewModel(private val handle: SavedStateHandle): BaseViewModel() {

    private val _goodsLiveData = MutableLiveData<GoodsModel>()
    val goodsLiveData: LiveData<GoodsModel> = _goodsLiveData

    fun setGoodsId(id: String?) {
        handle[ID] = id
    }

    fun getProductDetail() {
        viewModelScope.launch {
            // The id is read inside the coroutine, so the latest stored value is used, including
            // one restored by SavedStateHandle after process death.
            val id = handle.get<String>(ID)
            if (id.isNullOrEmpty()) {
                showError()
                return@launch
            }
            generateDataFlow(Api.service.getProductDetail(mapOf(ID to id)))
                .catch {
                    showError()
                }
                .onCompletion {
                    showRefreshComplete()
                }.collectLatest {
                    // Setting value directly is allowed because viewModelScope runs on the main
                    // thread.
                    _goodsLiveData.value = it
                }
        }
    }

    companion object {
        private const val ID = "id"
    }
}
