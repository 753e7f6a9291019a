/*
 * Loads a paged list of platform items. The setters store filter values in the SavedStateHandle,
 * and refresh or loadMore read them back to build a PagedCreator request for questionClientpage.
 * The page counter is state shared across calls: refresh resets it to 1, and each successful
 * response advances it until the reported page count is reached. Each response also toggles
 * load-more and marks the first and last records.
 */
package com.welmenia.media.platform.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.welmenia.media.extensions.toast
import com.welmenia.media.platform.api.Api
import com.welmenia.media.platform.model.ListParamModel
import com.welmenia.media.platform.model.ListParamStatusModel
import com.welmenia.media.platform.model.ListParamStatusSubModel
import com.welmenia.media.platform.model.PlatformListModel
import com.welmenia.media.style.base.BaseViewModel
import com.welmenia.media.style.base.generateDataFlow
import com.welmenia.media.utils.PagedCreator
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch

class ListViewModel(private val savedStateHandle: SavedStateHandle) : BaseViewModel() {
    companion object {
        const val KEY_CONTENT = "content"
        const val KEY_TYPE = "type"
        const val KEY_IS_MINE = "isMine"
        const val KEY_HANDLESTATUS = "Handlestatus"
        const val KEY_LABELID = "labelId"
    }

    fun setSearchContent(content: String?) {
        savedStateHandle[KEY_CONTENT] = content
    }

    fun setType(type: String) {
        savedStateHandle[KEY_TYPE] = type
    }

    fun isMine(isMine: Boolean) {
        savedStateHandle[KEY_IS_MINE] = isMine
    }

    fun handleStatus(handleStatus: Int) {
        savedStateHandle[KEY_HANDLESTATUS] = handleStatus
    }

    fun setLabelId(labelId: String?) {
        savedStateHandle[KEY_LABELID] = labelId
    }

    private val _liveData = MutableLiveData<PlatformListModel>()
    val result: LiveData<PlatformListModel> = _liveData

    /**
     * Next page to request. It starts at 1, refresh resets it, and it advances only after a
     * response shows that more pages remain.
     */
    private var currentPage = 1

    override fun refresh() {
        super.refresh()
        // Reset before fetching, so the request asks for page 1 and the empty and error checks
        // below treat the response as a first page.
        currentPage = 1
        questionClientPage()
    }

    override fun loadMore() {
        super.loadMore()
        // Leaves currentPage as it is, relying on the previous successful response to have already
        // advanced it to the next page.
        questionClientPage()
    }

    private fun questionClientPage() {
        viewModelScope.launch {
            val content = savedStateHandle.get<String>(KEY_CONTENT).orEmpty()
            val type = savedStateHandle.get<String>(KEY_TYPE).orEmpty()
            // A missing or false flag is sent as 0, and true is sent as 1.
            val isMine = if (savedStateHandle.get<Boolean>(KEY_IS_MINE) ?: false) 1 else 0
            val labelId = savedStateHandle.get<String>(KEY_LABELID).orEmpty()
            val Handlestatus = savedStateHandle.get<Int>(KEY_HANDLESTATUS)
            val map = PagedCreator()

            // Statuses 1 and 2 both use ListParamStatusModel and differ only in its last argument
            // (1 versus 0). Status 3 uses ListParamStatusSubModel. Any other value, including an
            // unset null, uses ListParamModel with no status.
            when (Handlestatus) {
                1 -> {
                    map.model(ListParamStatusModel(content, type, isMine, labelId, 5, 1))
                    map.current(currentPage)
                }
                2 -> {
                    map.model(ListParamStatusModel(content, type, isMine, labelId, 5, 0))
                    map.current(currentPage)
                }
                3 -> {
                    map.model(ListParamStatusSubModel(content, type, isMine, labelId, 1))
                    map.current(currentPage)
                }
                else -> {
                    map.model(ListParamModel(content, type, isMine, labelId))
                    map.current(currentPage)
                }
            }
            Api.service.questionClientpage(map).generateDataFlow()
                    .catch {
                        // Only a first-page failure switches to the error state, so a failed
                        // loadMore keeps the items already shown. showRefreshComplete runs after
                        // both success and failure.
                        toast(it.message)
                        if (currentPage == 1) {
                            showError()
                        }
                    }
                    .onCompletion { showRefreshComplete() }
                    .collectLatest {
                        val records = it.records.orEmpty()
                        // The server's page number is replaced with the requested one, so the
                        // checks below follow the local counter.
                        it.current = currentPage
                        // An empty first page shows the empty state and is not posted to result.
                        // Empty later pages are still posted.
                        if (it.current == 1 && records.isNullOrEmpty()) {
                            showEmpty()
                        } else {
                            _liveData.value = it
                        }
                        if (it.current == 1) {
                            records.firstOrNull()?.firstItem = true
                        }
                        // Example: with pages = 3, the responses for pages 1 and 2 advance
                        // currentPage to 2 and then 3, with load-more on. The page 3 response
                        // flags its last record and turns load-more off.
                        if (currentPage == it.pages) {
                            records.lastOrNull()?.lastItem = true
                        }
                        if (currentPage < it.pages) {
                            currentPage++
                            showLoadMoreEnable { true }
                        } else {
                            showLoadMoreEnable { false }
                        }
                    }
        }
    }
}
