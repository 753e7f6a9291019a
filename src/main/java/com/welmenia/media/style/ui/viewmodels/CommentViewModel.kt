/*
 * Loads paged replies for a single comment and sends the first page to resultLiveData and later
 * pages to loadMoreLiveData. refresh resets currentPage to 1, while loadMore asks for currentPage,
 * which only moves forward after a page with paging info arrives. Both commentId and contentId
 * must be set before either call. If either one is empty, the request ends with an error load
 * state.
 */
package com.welmenia.media.style.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.chad.library.adapter4.loadState.LoadState
import com.welmenia.media.style.api.DefaultApi
import com.welmenia.media.style.base.BaseViewModel
import com.welmenia.media.style.base.generateDataFlow
import com.welmenia.media.style.model.CommentList
import com.welmenia.media.style.model.QueryCommentParamModel
import com.welmenia.media.utils.PagedCreator
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch

class CommentViewModel: BaseViewModel() {

    private val _resultLiveData = MutableLiveData<CommentList>()
    val resultLiveData: LiveData<CommentList> = _resultLiveData

    private val _loadMoreLiveData = MutableLiveData<CommentList>()
    val loadMoreLiveData: LiveData<CommentList> = _loadMoreLiveData

    var contentId: String? = null
        set(value) {
            field = value
        }

    var commentId: String? = null
        set(value) {
            field = value
        }

    /**
     * This is the next page to request. It starts at 1 and is raised only after a successful
     * response that carries paging data.
     */
    private var currentPage = 1

    override fun refresh() {
        super.refresh()
        // Clears the load state before a reload starts from page 1.
        showLoadState {
            LoadState.None
        }
        currentPage = 1
        getInfoCommentDetail(currentPage, commentId, contentId)
    }

    override fun loadMore() {
        super.loadMore()
        getInfoCommentDetail(currentPage, commentId, contentId)
    }

    /**
     * The ids are passed in, so each request uses the property values as they were when it was
     * launched.
     */
    private fun getInfoCommentDetail(page: Int, commentId: String?, contentId: String?) {
        viewModelScope.launch {
            if(commentId.isNullOrEmpty()) {
                showError()
                showLoadState {
                    LoadState.Error(IllegalStateException("commentId and contentId not null."))
                }
                return@launch
            }
            if(contentId.isNullOrEmpty()) {
                showError()
                showLoadState {
                    LoadState.Error(IllegalStateException("commentId and contentId not null."))
                }
                return@launch
            }
            val params = QueryCommentParamModel(commentId, contentId, true)
            val queryParams = PagedCreator().apply {
                current(page)
                this.model(params)
            }
            DefaultApi.service.getInfoCommentDetail(queryParams)
                .generateDataFlow()
                .catch {
                    // showError is used only for the first page, so a failed load-more keeps the
                    // current list and only marks the load state as Error.
                    if (page == 1) {
                        showError()
                    }
                    showLoadState {
                        LoadState.Error(it)
                    }
                }
                .onCompletion {
                    // onCompletion runs after both success and failure, so the refresh indicator
                    // stops either way.
                    showRefreshComplete()
                }
                .collectLatest {
                    val commentPage = it.replyInfoCommentPage
                    if(commentPage != null) {
                        val current = commentPage.current
                        val pages = commentPage.pages
                        showLoadState {
                            // For example, current 3 of 3 pages gives NotLoading(true), meaning no
                            // more pages, while current 1 of 3 gives false.
                            LoadState.NotLoading(current >= pages)
                        }
                        // The server-reported current page, not the requested page, decides which
                        // LiveData gets the result.
                        if (current == 1) {
                            _resultLiveData.value = it
                        } else {
                            _loadMoreLiveData.value = it
                        }
                        // The counter moves forward from its own value: after page 1 loads it
                        // becomes 2, so the next loadMore asks for page 2.
                        currentPage += 1
                    } else {
                        // Without paging info, the whole result goes to resultLiveData and loading
                        // is marked finished, and currentPage stays the same.
                        _resultLiveData.value = it
                        showLoadState {
                            LoadState.NotLoading(true)
                        }
                    }
                }
        }
    }
}
