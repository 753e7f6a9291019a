/*
 * Loads the user's history one page at a time for the selected type and publishes each page
 * through recordLiveData. It also drives the base class's empty, error, refresh-complete and
 * no-more-data states. refresh restarts at page 1, while loadMore carries on from the page after
 * the last one loaded.
 */
package com.welmenia.media.center.viewmodels.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.welmenia.media.center.api.Api
import com.welmenia.media.center.api.CenterService
import com.welmenia.media.center.model.ParamDeleteHistoryModel
import com.welmenia.media.center.model.ParamHistoryModel
import com.welmenia.media.center.model.RecordModel
import com.welmenia.media.global.GlobalConfig
import com.welmenia.media.network.SignHelper
import com.welmenia.media.network.Spider
import com.welmenia.media.style.base.BaseViewModel
import com.welmenia.media.style.base.generateDataFlow
import com.welmenia.media.utils.PagedCreator
import com.welmenia.media.utils.UserSaved

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch

class HistoryListViewModel : BaseViewModel() {

    /**
     * This is the next page to request. It is raised after each collected page, including an empty
     * first page.
     */
    private var currentPage = 1
    /**
     * type is read when each request is built, so a change takes effect on the next refresh or
     * loadMore.
     */
    var type: Int = 1
    override fun refresh() {
        currentPage = 1
        getHistoryList()
    }

    /**
     * currentPage has already been advanced, so after page 1 loads this requests page 2.
     */
    override fun loadMore() {
        getHistoryList()
    }


    private fun getHistoryList() {
        viewModelScope.launch {
            val helpCenterM = PagedCreator().apply {
                model(ParamHistoryModel(type, UserSaved.userId))
                current(currentPage)
            }
            // The signature is computed from the finished creator, so model and page must be set
            // before signing.
            generateDataFlow(
                Api.service.getHistoryList(
                    helpCenterM,
                    SignHelper.handleParamToSign(helpCenterM),
                    SignHelper.signUniqueId
                )
            ).catch {
                // Failures on later pages show no error state, so the records already loaded stay
                // visible.
                if (currentPage == 1) {
                    showError()
                }
            }.onCompletion {
                // This runs after both success and a caught failure, so the refresh indicator
                // always stops.
                showRefreshComplete()
            }.collectLatest {
                if (currentPage == 1 && it.dataList.isNullOrEmpty()) {
                    showEmpty()
                    currentPage++
                    return@collectLatest
                }

                // This is checked before the increment: with 3 total pages, loading page 3 makes
                // it true.
                showLoadMoreWithNoMoreData { currentPage >= it.totalPage.toInt() }
                // The published copy carries the page number just loaded in current.
                _recordLiveData.value = it.copy(dataList = it.dataList, current = currentPage)
                currentPage++
            }
        }
    }

    fun deleteViewHistory(type: Int): Flow<Boolean> {
        // This type parameter shadows the field, so the caller chooses which history type to
        // delete.
        return generateDataFlow(getService().deleteViewHistory(ParamDeleteHistoryModel(type, UserSaved.userId)))
    }

    private val _recordLiveData = MutableLiveData<RecordModel>()

    val recordLiveData: LiveData<RecordModel>
        get() = _recordLiveData

    /**
     * Calls Spider.create with the global base URL on each use, apart from the Api.service used
     * for listing.
     */
    private fun getService(): CenterService = Spider.create(
        GlobalConfig.getInstance().baseUrl,
        CenterService::class.java
    )
}
