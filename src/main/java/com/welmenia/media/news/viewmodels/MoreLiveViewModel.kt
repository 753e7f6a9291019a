/*
 * Fetches pages of related live records for the liveId and groupId held in the saved state, and
 * publishes each page through recordLiveData. refresh starts again from page 1 and loadMore
 * requests the page held in current. Errors, empty results and refresh completion go to the
 * BaseViewModel status helpers.
 */
package com.welmenia.media.news.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.welmenia.media.news.api.Api
import com.welmenia.media.news.model.MoreLiveModel
import com.welmenia.media.news.model.RequestMoreLiveModel
import com.welmenia.media.style.base.BaseViewModel
import com.welmenia.media.style.base.generateDataFlow
import com.welmenia.media.utils.PagedCreator
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch

class MoreLiveViewModel(private val savedStateHandle: SavedStateHandle) : BaseViewModel() {

    /**
     * Page number for the next request. It only moves up while below the server's page count, so
     * with pages = 3 it goes 1→2→3 and then stays at 3.
     */
    private var current = 1

    private val _recordLiveData = MutableLiveData<MoreLiveModel>()
    val recordLiveData: LiveData<MoreLiveModel> = _recordLiveData

    override fun refresh() {
        super.refresh()
        current = 1
        moreRelatedLives()
    }

    override fun loadMore() {
        super.loadMore()
        moreRelatedLives()
    }

    /*根据直播ID、直播组ID 获取 跟多直播信息*/
    private fun moreRelatedLives() {
        viewModelScope.launch {
            val liveID = savedStateHandle.get<String>("liveId")
            val groupId = savedStateHandle.get<String>("groupId")
            // A missing liveId stops the request; a null groupId is sent as "".
            if (liveID.isNullOrEmpty()) {
                showError()
                return@launch
            }

            val creator = PagedCreator()
                .current(current)
                .model(RequestMoreLiveModel(liveID, groupId ?: ""))
            Api.service.moreRelatedLives(creator)
                .generateDataFlow()
                .catch {
                    // The condition passed here is true only while still on the first page.
                    showError { current == 1 }
                }.onCompletion {
                    showRefreshComplete()
                }
                .collectLatest {
                    // Only an empty first page counts as empty.
                    if (current == 1 && it.records.isNullOrEmpty()) {
                        showEmpty()
                    } else {
                        current = if (current < it.pages) current + 1 else current
                        _recordLiveData.value = it
                    }
                }
        }
    }
}
