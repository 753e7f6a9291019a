/*
 * Loads the current user's appointment list one page at a time and publishes each non-empty page
 * through resultLiveData. refresh resets the shared currentPage counter to 1 and loadMore keeps
 * it, so the two calls share one counter. The counter moves forward only after a page arrives. An
 * error shows the error state only on the first page, and completion always ends the refresh
 * indicator.
 */
package com.welmenia.media.center.viewmodels.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.welmenia.media.center.api.Api
import com.welmenia.media.center.model.AppointmentModel
import com.welmenia.media.center.model.ParamAppointmentModel
import com.welmenia.media.style.base.BaseViewModel
import com.welmenia.media.style.base.generateDataFlow
import com.welmenia.media.utils.PagedCreator
import com.welmenia.media.utils.UserSaved
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch

class AppointmentViewModel : BaseViewModel() {

    /**
     * 预约列表数据
     */
    private val _resultLiveData = MutableLiveData<AppointmentModel>()
    var resultLiveData: LiveData<AppointmentModel> = _resultLiveData

    /**
     * Page number for the next request. A failed load does not increment it, so the next loadMore
     * asks for the same page again.
     */
    private var currentPage = 1

    override fun refresh() {
        currentPage = 1
        getAppointmentList()
    }

    override fun loadMore() {
        getAppointmentList()
    }

    private fun getAppointmentList(){
        val paged = PagedCreator().apply {
            model(ParamAppointmentModel(1, UserSaved.getUserId()))
            current(currentPage)
        }
        viewModelScope.launch {
            Api.service.getAppointmentList(paged)
                .generateDataFlow()
                .catch { if (currentPage == 1) showError() }
                .onCompletion { showRefreshComplete() }
                .collectLatest {
                    val list = it.records
                    showEmpty { currentPage == 1 && (list == null || list.isEmpty()) }
                    // For example, with pages = 3, loading page 3 marks that there is no more
                    // data.
                    showLoadMoreWithNoMoreData { currentPage >= it.pages }
                    // Empty pages are not posted, so observers keep the last value. The copy is
                    // passed currentPage before the counter is incremented.
                    if (!list.isNullOrEmpty()) _resultLiveData.value = it.copy(it.records, currentPage)
                    currentPage++
                }
        }
    }
}
