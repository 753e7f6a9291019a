/*
 * Loads the user's play-record list page by page into a state flow for the screen. Both refresh
 * and loadmore run the same request, and refresh first calls the base class's refresh. Each
 * request reads the current page from pageInfo. The first page sets the list as success, later
 * pages add to it, and a failure becomes an error state.
 */
package com.welmenia.media.music.viewmodels

import androidx.lifecycle.viewModelScope

import com.welmenia.media.music.api.Api
import com.welmenia.media.music.model.PlayRecordModel
import com.welmenia.media.network.SignHelper
import com.welmenia.media.network.state.UiState
import com.welmenia.media.style.base.BaseViewModel2
import com.welmenia.media.style.extensions.updateAddData
import com.welmenia.media.style.extensions.updateError
import com.welmenia.media.style.extensions.updateSuccess
import com.welmenia.media.utils.PagedCreator
import com.welmenia.media.utils.UserSaved

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class PlayRecordViewModel : BaseViewModel2() {

    /**
     * Starts as None until a request reports, and is internal so other classes in this package can
     * write to it.
     */
    internal var _uiState = MutableStateFlow<UiState<List<PlayRecordModel>>>(UiState.None)
    val uiState = _uiState.asStateFlow()

    override fun refresh() {
        super.refresh()
        getPlayRecordList()
    }

    override fun loadmore() {
        getPlayRecordList()
    }

    private fun getPlayRecordList() {
        viewModelScope.launch {
            // 分页请求
            val body = PagedCreator()
                .model(mapOf("type" to 32, "userId" to UserSaved.userId))
                .current(pageInfo.page)
            requestPage(
                { Api.service.getPlayRecordList(body, SignHelper.handleParamToSign(body), SignHelper.signUniqueId) },
                {
                    if (pageInfo.isFirstPage()) {
                        // A null response or null records give an empty list, and null entries are
                        // dropped before the state is updated.
                        _uiState.updateSuccess(it?.records?.filterNotNull() ?: listOf())
                    } else {
                        _uiState.updateAddData(it?.records?.filterNotNull() ?: listOf())
                    }
                },
                { _uiState.updateError(it) }
            )
        }
    }
}
