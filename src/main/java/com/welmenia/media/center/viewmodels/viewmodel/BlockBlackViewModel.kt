/*
 * Pages through the user relation list from the API for the relation type held in saved state
 * under "type", and publishes each page's BlockModel through recordLiveData. refresh and loadMore
 * run the same request and share currentPage: refresh first resets it to 1, loadMore reuses it as
 * left by the last result. The collector picks empty state or publishing and advances the page.
 */
package com.welmenia.media.center.viewmodels.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import com.welmenia.media.center.api.Api
import com.welmenia.media.center.model.BlockIdModel
import com.welmenia.media.center.model.BlockModel
import com.welmenia.media.style.base.BaseViewModel
import com.welmenia.media.style.base.generateDataFlow
import com.welmenia.media.utils.PagedCreator
import com.welmenia.media.utils.UserSaved

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion

class BlockBlackViewModel(private val handle: SavedStateHandle) : BaseViewModel() {

    /**
     * Read from the handle on each access, so every request uses the value stored at that moment.
     */
    private val type: String?
        get() = handle.get("type")

    private val _recordLiveData = MutableLiveData<BlockModel>()

    val recordLiveData: LiveData<BlockModel> = _recordLiveData

    /**
     * Next page to request; starts at 1, is reset by refresh and only grows after a page arrives.
     */
    private var currentPage = 1

    override fun refresh() {
        super.refresh()
        currentPage = 1
        getUserRelationList()
    }

    override fun loadMore() {
        super.loadMore()
        getUserRelationList()
    }

    private fun getUserRelationList() {
        viewModelScope.launch {
            // A missing or empty type shows an error and returns before any request is built.
            if (type.isNullOrEmpty()) {
                showError()
                return@launch
            }

            val model = BlockIdModel(type!!, UserSaved.getUserId())
            PagedCreator().apply {
                model(model)
                current(currentPage)
            }
                .let { Api.service.getUserRelationList(it) }
                .generateDataFlow()
                .catch { if (currentPage == 1) showError() }
                .onCompletion { showRefreshComplete() }
                .collectLatest {
                    // Load-more stays enabled while the reported page count exceeds the page just
                    // requested.
                    showLoadMoreEnable { it.pages > currentPage }
                    // Only an empty first page switches to the empty state; later pages are posted
                    // even when empty.
                    if (currentPage == 1) {
                        if (it.records.isNullOrEmpty()) {
                            showEmpty()
                        } else {
                            _recordLiveData.postValue(it)
                        }
                    } else {
                        _recordLiveData.postValue(it)
                    }
                    // The page only advances while more pages remain; on the last page load-more
                    // is turned off above.
                    if (currentPage < it.pages) {
                        // For example, with pages = 3 and currentPage = 1, the next loadMore asks
                        // for page 2.
                        currentPage++
                    }
                }
        }
    }
}
