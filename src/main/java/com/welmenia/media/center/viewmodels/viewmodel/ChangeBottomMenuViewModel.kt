/*
 * Fetches the bottom-navigation option list each time refresh() is called. A non-empty result is
 * published through bottomNavigateData. An empty result triggers showEmpty, and a failed request
 * triggers showError.
 */
package com.welmenia.media.center.viewmodels.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.welmenia.media.center.api.Api
import com.welmenia.media.style.base.BaseViewModel
import com.welmenia.media.style.base.generateDataFlow
import com.welmenia.media.style.model.BottomNavigateModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion

class ChangeBottomMenuViewModel : BaseViewModel() {
    private val _bottomNavigateData: MutableLiveData<List<BottomNavigateModel>> = MutableLiveData()
    var bottomNavigateData: LiveData<List<BottomNavigateModel>> = _bottomNavigateData
    override fun refresh() {
        super.refresh()
        getBottomNavigateNodeList()
    }

    /**
     * 获取底导航节点列表
     */
    private fun getBottomNavigateNodeList() {
        viewModelScope.launch {
            Api.service.getBottomNavigateNodeList()
                .generateDataFlow(false)
                .catch { showError() }
                .onCompletion {
                    // The catch upstream swallows the failure, so completion runs after both
                    // success and error, ending the refresh state either way.
                    showRefreshComplete()
                }
                .collectLatest {
                    // On an empty result the LiveData is not cleared, so observers keep the
                    // previously delivered list.
                    if (it.isEmpty()) {
                        showEmpty()
                    } else {
                        // Setting value directly relies on collection running on viewModelScope's
                        // main dispatcher.
                        _bottomNavigateData.value = it
                    }
                }
        }
    }

}
