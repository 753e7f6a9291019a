/*
 * Runs a paged search whose type and query text live in the SavedStateHandle, so they are read
 * fresh for each request. refresh resets the page counter and loadMore keeps it; both go through
 * commonSearchByType, which builds the request, calls the API and posts each page to newsLiveData.
 * currentPage is the shared state, advanced only after a page is published. Until setType and
 * setContent are called, type 1 and empty content are used.
 */
package com.welmenia.media.news.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.welmenia.media.extensions.error
import com.welmenia.media.news.api.Api
import com.welmenia.media.news.model.SearchByTypeParam
import com.welmenia.media.news.model.SearchModel
import com.welmenia.media.style.base.BaseViewModel
import com.welmenia.media.style.base.generateDataFlow
import com.welmenia.media.utils.PagedCreator
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch

class SearchViewModel(val savedStateHandle: SavedStateHandle) : BaseViewModel() {
    companion object {
        const val KEY_TYPE = "type"
        const val KEY_CONTENT = "content"
    }

    fun setType(type: Int) {
        savedStateHandle.set(KEY_TYPE, type)
    }

    fun setContent(content: String) {
        savedStateHandle.set(KEY_CONTENT, content)
    }

    /**
     * Zero-based index of the next page to request.
     */
    private var currentPage = 0
    private val _newsLiveData: MutableLiveData<SearchModel> = MutableLiveData()
    val newsLiveData: LiveData<SearchModel> = _newsLiveData

    override fun refresh() {
        super.refresh()
        currentPage = 0
        commonSearchByType()
    }

    override fun loadMore() {
        super.loadMore()
        commonSearchByType()
    }

    private fun commonSearchByType() {
        viewModelScope.launch {
            val type = savedStateHandle.get<Int>(KEY_TYPE) ?: 1
            val content = savedStateHandle.get<String>(KEY_CONTENT) ?: ""
            val map = PagedCreator().apply {
                model(
                        SearchByTypeParam(
                                title = content,
                                type = type
                        )
                )
                current(currentPage)
            }
            Api.service.commonSearchByType(map)
                    .generateDataFlow()
                    .catch {
                        it.message.toString().error()
                        // Failures on later pages are only logged, so the list already loaded and
                        // the load-more state stay as they were.
                        if (currentPage == 0) {
                            showError()
                            showLoadMoreEnable { false }
                        }
                    }
                    .onCompletion {
                        // onCompletion runs after both success and failure, so the refresh
                        // indicator stops either way.
                        showRefreshComplete()
                    }
                    .collectLatest {
                        // For example, with 3 pages, requesting index 1 gives 2 < 3 and keeps
                        // loading on, while index 2 gives 3 < 3 and turns it off.
                        showLoadMoreEnable { currentPage + 1 < it.pages }
                        // Pick the result list matching the requested search type
                        val dataList = when (type) {
                            22 -> it.groupList
                            1 -> it.newsList
                            3 -> it.liveList
                            2 -> it.videoList
                            5 -> it.revelationList
                            9 -> it.advertisementList
                            4 -> it.questionList
                            20 -> it.serviceList
                            15 -> it.subjectList
                            else -> return@collectLatest
                        }
                        // The empty state applies only to the first page; an empty later page is
                        // still posted and advances currentPage.
                        if (currentPage == 0 && (dataList == null || dataList.isEmpty())) {
                            showEmpty()
                        } else {
                            // Stamps the page index the data came from before the counter moves
                            // on.
                            it.current = currentPage
                            _newsLiveData.value = it
                            currentPage += 1
                        }
                    }
        }
    }
}
