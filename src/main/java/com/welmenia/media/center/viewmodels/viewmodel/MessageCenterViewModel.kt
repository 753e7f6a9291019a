/*
 * Loads paged messages for the id stored under intent_data in the saved state and posts each page
 * to resultLiveData. refresh resets the page counter to 1, while loadMore reuses the counter as it
 * stands. Because the counter only moves after a page arrives, a failed load asks for the same
 * page again. Only the first page drives the empty and error states.
 */
package com.welmenia.media.center.viewmodels.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.welmenia.media.center.api.Api
import com.welmenia.media.center.model.MessageIdModel
import com.welmenia.media.center.model.MessageModel
import com.welmenia.media.style.base.BaseViewModel
import com.welmenia.media.style.base.generateDataFlow
import com.welmenia.media.utils.PagedCreator
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch

class MessageCenterViewModel(private val handle: SavedStateHandle): BaseViewModel() {
    private val _resultLiveData = MutableLiveData<MessageModel>()
    val resultLiveData: LiveData<MessageModel> = _resultLiveData

    /**
     * One-based number of the next page to request.
     */
    private var currentPage = 1

    override fun refresh() {
        super.refresh()
        currentPage = 1
        getMessageList()
    }

    override fun loadMore() {
        super.loadMore()
        getMessageList()
    }

    private fun getMessageList() {
        viewModelScope.launch {
            val id = handle.get<String>("intent_data")
            // A missing or empty id shows the error state and sends no request.
            if (id.isNullOrEmpty()) {
                showError()
                return@launch
            }
            val model = MessageIdModel(id)
            val creator = PagedCreator().apply {
                model(model)
                current(currentPage)
            }

            // A failure shows the error state only on page 1; on later pages it is dropped. In
            // both cases onCompletion still ends the refresh indicator.
            val parent = Api.service.getMessageList(creator).generateDataFlow()
                .catch { if (currentPage == 1) showError() }
                .onCompletion { showRefreshComplete() }
            parent.collectLatest {
                // Load-more stays on while the current page is below the total, e.g. page 2 of 3
                // enables it, and page 3 of 3 disables it.
                showLoadMoreEnable { currentPage < it.pages }
                if (currentPage == 1) {
                    // On page 1, empty records show the empty state; later pages are posted even
                    // when they are empty.
                    if (it.records.isNullOrEmpty()) showEmpty()
                    else _resultLiveData.postValue(it)
                } else _resultLiveData.postValue(it)
                // the page only advances after a successful load
                if (currentPage < it.pages) currentPage ++
            }
        }
    }
}
