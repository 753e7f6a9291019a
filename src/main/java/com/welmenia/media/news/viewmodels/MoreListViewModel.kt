/*
 * Loads a paged list for one component kept in the SavedStateHandle, publishing the first page and
 * later pages through separate LiveData. refresh restarts at page 1 through the static layout
 * endpoint, and loadMore keeps using it through page 5 before switching to the news list endpoint.
 * Both requests end in dealData, which reports load state, converts items with transformStyle and
 * moves currentPage forward only after a page with items. Nothing is requested until a model is in
 * the saved state.
 */
package com.welmenia.media.news.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.chad.library.adapter4.loadState.LoadState
import com.welmenia.media.extensions.toast
import com.welmenia.media.news.api.Api
import com.welmenia.media.news.model.ListPagedModel
import com.welmenia.media.news.ui.transformStyle
import com.welmenia.media.news.utils.combinePageContentStatistics
import com.welmenia.media.style.base.BaseViewModel
import com.welmenia.media.style.base.generateDataFlow
import com.welmenia.media.style.model.ComponentPaged
import com.welmenia.media.style.model.ComponentStyleModel
import com.welmenia.media.utils.PagedCreator
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch

class MoreListViewModel(private val savedStateHandle: SavedStateHandle) : BaseViewModel() {

    companion object {
        const val KEY_PAGED = "paged"
    }

    private val _initializeList = MutableLiveData<List<ComponentStyleModel>>()
    val initializeList: LiveData<List<ComponentStyleModel>> = _initializeList

    private val _loadMoreList = MutableLiveData<List<ComponentStyleModel>>()
    val loadMoreList: LiveData<List<ComponentStyleModel>> = _loadMoreList

    /**
     * The next page to request, starting at 1. A failed or empty load leaves it unchanged, so the
     * next call asks for the same page again.
     */
    private var currentPage = 1

    fun setPagedModel(model: ComponentStyleModel) {
        savedStateHandle.set(KEY_PAGED, model)
    }

    override fun refresh() {
        showLoadState { LoadState.None }
        // The reset must come before the fetch so that dealData sends the result to initializeList
        // rather than loadMoreList.
        currentPage = 1
        getPageList()
    }

    override fun loadMore() {
        // Pages after the fifth come from the paged news list
        if (currentPage > 5) {
            getNewsListPaged()
        } else {
            getPageList()
        }
    }

    private fun getPageList() {
        val model = savedStateHandle.get<ComponentStyleModel>(KEY_PAGED)
        if (null != model)
            viewModelScope.launch {
                Api.getStaticLayoutPaged(
                    model.componentCode,
                    model.nodeId ?: "",
                    model.nodeComponentId ?: "",
                    currentPage
                ).generateDataFlow().catch {
                    // Only a failure on the first page shows the full error view. Later failures
                    // only mark the load-more footer as an error.
                    if (currentPage == 1) {
                        showError()
                    }
                    showLoadState { LoadState.Error(it) }
                }.combinePageContentStatistics().onCompletion {
                    showRefreshComplete()
                }.collect { data ->
                    dealData(data)
                }
            }
    }

    private fun getNewsListPaged() {
        val model = savedStateHandle.get<ComponentStyleModel>(KEY_PAGED)
        if (model != null) {
            // The request map carries the page number plus the component fields and style list
            // this endpoint needs.
            val map = PagedCreator()
            map.current(currentPage)
            map.model(
                ComponentPaged(
                    model.componentCode,
                    model.nodeComponentId,
                    model.nodeId,
                    model.sortNum,
                    model.propValue.styleList
                )
            )
            viewModelScope.launch {
                Api.service.getNewsListPaged(map).generateDataFlow().catch {
                    toast(it.message)
                    showLoadState { LoadState.Error(it) }
                }.combinePageContentStatistics().collectLatest { data ->
                    dealData(data)
                }
            }
        }
    }

    private fun dealData(data: ListPagedModel?) {
        val model = savedStateHandle.get<ComponentStyleModel>(KEY_PAGED)
        if (model == null) {
            showEmpty()
            return
        }

        if (data != null) {
            // A missing or non-numeric totalPage becomes 0, which always reports the end. Example:
            // totalPage "3" at currentPage 3 gives NotLoading(true), meaning no more pages.
            val total = data.totalPage?.toIntOrNull() ?: 0
            showLoadState {
                LoadState.NotLoading(total <= currentPage)
            }
            val list = data.dataList ?: emptyList()
            if (list.isNotEmpty()) {
                if (currentPage == 1) {
                    _initializeList.value = list.transformStyle(component = model)
                } else {
                    _loadMoreList.value = list.transformStyle(component = model)
                }
                currentPage++
            } else {
                // An empty later page leaves the load state already set above and does not move
                // the page forward.
                if (currentPage == 1) {
                    showEmpty()
                    showLoadState { LoadState.NotLoading(true) }
                }
            }
        } else {
            // Null data on a later page changes nothing, so the footer keeps its previous state.
            if (currentPage == 1) {
                showEmpty()
                showLoadState { LoadState.NotLoading(true) }
            }
        }
    }
}
