/*
 * Loads the bottom navigation node list whenever the screen refreshes and exposes it as LiveData.
 * refresh runs the base refresh first, then requests the list. The request flow reports failures
 * through showError and an empty result through showEmpty, and it finishes with
 * showRefreshComplete whether the request succeeded or failed.
 */
package com.welmenia.media.center.viewmodels.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.welmenia.media.center.api.Api
import com.welmenia.media.style.base.BaseViewModel
import com.welmenia.media.style.base.generateDataFlow
import com.welmenia.media.style.model.TemplateModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch

class TemplateViewModel : BaseViewModel() {

    private val _bottomNavigateData = MutableLiveData<List<TemplateModel>>()
    var bottomNavigateData: LiveData<List<TemplateModel>> = _bottomNavigateData

    override fun refresh() {
        super.refresh()
        getBottomNavigateNodeList()
    }

    private fun getBottomNavigateNodeList() {
        viewModelScope.launch {
            Api.service.getBottomNavigateNodeList()
                .generateDataFlow(false)
                .catch { showError() }
                .onCompletion { showRefreshComplete() }
                .collectLatest {
                    // An empty list leaves bottomNavigateData untouched, so observers keep any
                    // earlier list while the empty state is shown.
                    if (it.isEmpty()) {
                        showEmpty()
                    } else {
                        _bottomNavigateData.value = it
                    }
                }
        }
    }
}
