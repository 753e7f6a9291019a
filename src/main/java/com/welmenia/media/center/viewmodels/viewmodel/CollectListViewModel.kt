/*
 * Pages through the user's collection records for the current type and publishes each page through
 * recordLiveData. refresh resets currentPage to 1, while loadMore continues from the stored page;
 * both go through getHistoryList. getHistoryList builds the paging parameters, signs them with
 * SignHelper and advances currentPage after each handled result. deleteCollection returns a flow
 * that does nothing until the caller collects it.
 */
package com.welmenia.media.center.viewmodels.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.welmenia.media.center.api.Api
import com.welmenia.media.center.model.ParamCollectionModel
import com.welmenia.media.center.model.ParamHistoryModel
import com.welmenia.media.center.model.RecordModel
import com.welmenia.media.network.SignHelper
import com.welmenia.media.style.base.BaseViewModel
import com.welmenia.media.style.base.generateDataFlow
import com.welmenia.media.utils.PagedCreator
import com.welmenia.media.utils.UserSaved
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch

/**
 * 收藏夹
 */
class CollectListViewModel : BaseViewModel() {
    private var currentPage = 1

    /**
     * Read each time a page is requested, so set it before calling refresh if the first page must
     * use the new value.
     */
    var type: Int = 1

    private val _recordLiveData = MutableLiveData<RecordModel>()

    val recordLiveData: LiveData<RecordModel>
        get() = _recordLiveData

    override fun refresh() {
        currentPage = 1
        getHistoryList()
    }

    override fun loadMore() {
        getHistoryList()
    }

    private fun getHistoryList() {
        viewModelScope.launch {
            val map = PagedCreator().apply {
                model(ParamHistoryModel(type, UserSaved.userId))
                current(currentPage)
            }
            Api.service.getUserCollectPage(map, SignHelper.handleParamToSign(map), SignHelper.signUniqueId)
                .generateDataFlow()
                .catch {
                    // A failure on a later page shows no error state, so already loaded items stay
                    // visible.
                    if (currentPage == 1) {
                        showError()
                    }
                }
                .onCompletion {
                    // Runs after both success and failure, so the refresh or load-more indicator
                    // always ends.
                    showRefreshComplete()
                }
                .collectLatest {
                    if (currentPage == 1 && it.dataList.isNullOrEmpty()) {
                        showEmpty()
                        // The page still advances on an empty first page, so a following loadMore
                        // requests page 2.
                        currentPage++
                        return@collectLatest
                    }
                    // The condition is true once currentPage reaches totalPage, e.g. page 3 with
                    // totalPage "3" marks loading as exhausted.
                    showLoadMoreWithNoMoreData { currentPage >= it.totalPage.toInt() }
                    // The copy records the page this result was fetched for before currentPage
                    // moves on.
                    _recordLiveData.value = it.copy(
                        dataList = it.dataList,
                        current = currentPage
                    )
                    currentPage++
                }
        }
    }

    fun deleteCollection(type: Int): Flow<Boolean> {
        return Api.service.deleteCollection(ParamCollectionModel(type, UserSaved.userId))
            .generateDataFlow()
    }
}
