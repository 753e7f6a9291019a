/*
 * Runs a paged keyword search and publishes each page as a SearchAllModel carrying its page index.
 * setContent should be called before initialize, refresh or loadMore, or the search runs with an
 * empty keyword. initialize and refresh restart at page 0, and loadMore requests whichever page
 * currentPage holds. Each page is filtered by item type before it is published.
 */
package com.welmenia.media.news.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.welmenia.media.extensions.error
import com.welmenia.media.news.api.Api
import com.welmenia.media.news.model.SearchAllModel
import com.welmenia.media.news.model.SearchByKeyword
import com.welmenia.media.style.base.BaseViewModel
import com.welmenia.media.style.base.generateDataFlow
import com.welmenia.media.utils.PagedCreator
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch

class SearchAllViewModel : BaseViewModel() {
    /**
     * Zero-based index of the next page to request; it only advances after a page is published.
     */
    private var currentPage = 0

    private var mKeyword: String? = null

    private val _newsLiveData = MutableLiveData<SearchAllModel>()

    val newsLiveData: LiveData<SearchAllModel> get() = _newsLiveData

    fun setContent(content: String) {
        mKeyword = content
    }

    override fun initialize() {
        currentPage = 0
        getSearchAll()
    }

    override fun refresh() {
        currentPage = 0
        getSearchAll()
    }

    override fun loadMore() {
        getSearchAll()
    }

    private fun getSearchAll() {
        viewModelScope.launch {
            PagedCreator().apply {
                // A null keyword is sent as an empty string.
                model(SearchByKeyword(content = mKeyword ?: ""))
                current(currentPage)
            }.let { param ->
                generateDataFlow(Api.service.getSearchAll(param)).catch {
                    it.message.toString().error()
                    // Only a first-page failure switches to the error state and disables load
                    // more. A failed later page leaves currentPage unchanged, so the next loadMore
                    // asks for the same page again.
                    if (currentPage == 0)
                        showError().also { showLoadMoreEnable { false } }
                }.onCompletion {
                    // Runs after success and failure alike, ending any refresh indicator.
                    showRefreshComplete()
                }.collectLatest { result ->
                    showLoadMoreEnable { currentPage < result.pages }
                    // keep only the item types that can be opened
                    val list = result.list?.filter { item ->
                        when (item.type) {
                            // For example, an item of type 9 is kept and one of type 6 is dropped;
                            // a null list stays null.
                            1, 2, 3, 4, 5, 9, 15, 20, 22, 30 -> true
                            else -> false
                        }
                    }
                    if (currentPage == 0) {
                        // A first page whose items were all filtered out counts as empty and does
                        // not advance currentPage.
                        if (list.isNullOrEmpty()) {
                            showEmpty()
                        } else {
                            _newsLiveData.value = result.copy(currentPage = currentPage, list = list)
                            ++currentPage
                        }
                    } else {
                        // Later pages are published even if filtering emptied them. With
                        // currentPage 2, an empty list is published and the next loadMore requests
                        // page 3.
                        _newsLiveData.value = result.copy(currentPage = currentPage, list = list)
                        ++currentPage
                    }
                }
            }
        }
    }
}
