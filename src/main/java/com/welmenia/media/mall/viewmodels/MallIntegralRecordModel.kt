/*
 * Loads the user's integral record list page by page, 20 records per page, and publishes each page
 * through integralRecordLiveData. refresh resets currentPage to 1 before loading. loadMore
 * requests currentPage as it stands, because each successful load has already moved it forward.
 * Both paths share currentPage, and a load advances it only while more pages remain.
 */
package com.welmenia.media.mall.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.welmenia.media.mall.api.Api
import com.welmenia.media.mall.model.IntegralRecordBean
import com.welmenia.media.mall.model.PagedModel
import com.welmenia.media.mall.model.UserIdModel
import com.welmenia.media.style.base.BaseViewModel
import com.welmenia.media.style.base.generateDataFlow
import com.welmenia.media.utils.PagedCreator
import com.welmenia.media.utils.UserSaved
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion

class MallIntegralRecordModel : BaseViewModel() {
    private val _integralRecordLiveData = MutableLiveData<PagedModel<IntegralRecordBean>>()
    val integralRecordLiveData: LiveData<PagedModel<IntegralRecordBean>>
        get() = _integralRecordLiveData
    /**
     * The page number the next request will ask for; it starts at 1.
     */
    private var currentPage = 1

    override fun refresh() {
        currentPage = 1
        getIntegralRecordList()
    }

    override fun loadMore() {
        getIntegralRecordList()
    }

    private fun getIntegralRecordList() {
        viewModelScope.launch {
            val model = UserIdModel(UserSaved.getUserId())
            val param = PagedCreator().apply {
                model(model)
                current(currentPage)
                size(20)
            }
            // Errors show the error state only for the first page and are dropped silently on
            // later pages. The refresh-complete signal fires whether the load fails or succeeds.
            Api.service.getIntegralRecord(param).generateDataFlow()
                .catch { if (currentPage == 1) showError() }
                .onCompletion { showRefreshComplete() }
                .collectLatest {
                    showLoadMoreEnable { currentPage < it.pages }
                    // An empty first page shows the empty state instead of posting data. An empty
                    // later page is still posted.
                    if (currentPage == 1 && it.records.isEmpty()) {
                        showEmpty()
                    } else {
                        _integralRecordLiveData.postValue(it)
                    }
                    // With pages = 3, loading page 1 moves currentPage to 2 and keeps load-more
                    // enabled. Loading page 3 leaves currentPage at 3 and disables load-more.
                    if (currentPage < it.pages) {
                        currentPage += 1
                    } else {
                        showLoadMoreEnable { false }
                    }
                }
        }
    }
}
