/*
 * Loads a paged list for the node given by nodeId, jumpId and sortNum from SavedStateHandle, and
 * publishes each page on moreLiveData. refresh resets currentPage to 1, and loadMore picks one of
 * two Api requests by page number. Both requests feed dealData, which chooses between posting the
 * page, the empty view and the no-more-data footer.
 */
package com.welmenia.media.news.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.welmenia.media.extensions.toast
import com.welmenia.media.network.body.toJsonBody
import com.welmenia.media.news.api.Api
import com.welmenia.media.news.model.ListPagedModel
import com.welmenia.media.style.base.BaseViewModel
import com.welmenia.media.style.base.generateDataFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch

class KingKongViewModel(savedStateHandle: SavedStateHandle) : BaseViewModel() {

    companion object {
        private const val DEFAULT_SIZE = 60
    }

    private val _moreLiveData = MutableLiveData<ListPagedModel>()

    val moreLiveData: LiveData<ListPagedModel> = _moreLiveData

    private val nodeId = savedStateHandle.get<String>("nodeId")
    private val nodeComponentId = savedStateHandle.get<String>("jumpId")
    private val sortNum = savedStateHandle.get<String>("sortNum")

    /**
     * Both request paths and dealData read this at call time, so it must hold the page being
     * fetched before refresh or loadMore runs.
     */
    var currentPage = 1

    override fun refresh() {
        super.refresh()
        currentPage = 1
        getStaticJson()
    }

    override fun loadMore() {
        super.loadMore()
        // past the fifth page, switch to the paged site request
        if (currentPage > 5)
            getKingKongSiteMore()
        else
            getStaticJson()
    }

    private fun getStaticJson() {
        // Without nodeId or sortNum no request is made, paging is switched off and the empty view
        // shown; a missing nodeComponentId is sent as an empty string.
        if (nodeId.isNullOrEmpty() || sortNum.isNullOrEmpty()) {
            showLoadMoreEnable {
                false
            }
            showEmpty()
            return
        }
        viewModelScope.launch {
            generateDataFlow(Api.getKingKongSiteMore(nodeId, nodeComponentId ?: "", currentPage))
                .catch {
                    // Only a first-page failure replaces the screen with the error view; later
                    // pages keep the list shown and just toast.
                    if (currentPage == 1)
                        showError()
                    toast(it.message)
                }.onCompletion {
                    showRefreshComplete()
                }.collect {
                    dealData(it)
                }
        }
    }

    private fun dealData(model: ListPagedModel?) {
        if (model != null) {
            showLoadMoreWithNoMoreData {
                // Compared as text, so page 3 against totalPage "3" ends paging.
                currentPage.toString() == model.totalPage
            }
            // An empty first page shows the empty view; later pages are posted even when empty,
            // and a null model after page 1 changes nothing.
            if (currentPage == 1) {
                if (!model.dataList.isNullOrEmpty()) {
                    _moreLiveData.postValue(model)
                } else {
                    showEmpty()
                }
            } else {
                _moreLiveData.postValue(model)
            }
        } else if(currentPage == 1){
            showEmpty()
        }
    }

    private fun getKingKongSiteMore() {
        viewModelScope.launch {
            // The JSON body asks for 60 items per page, with empty strings for missing ids.
            generateDataFlow(Api.service.getKingKongSiteMore(
                mapOf(
                    "current" to currentPage,
                    "nodeId" to (nodeId ?: ""),
                    "size" to DEFAULT_SIZE,
                    "sortNum" to (sortNum ?: "")
                ).toJsonBody())
            ).catch {
                toast(it.message)
                if (currentPage == 1)
                    showError()
            }.onCompletion {
                showRefreshComplete()
            }.collect {
                dealData(it)
            }
        }
    }
}
