/*
 * Loads the user's comments page by page and deletes some or all of them, reporting results
 * through LiveData. refresh resets the page to 1 before fetching, while loadMore fetches whatever
 * page currentPage holds. Each fetch hands a PagedCreator and this view model to a closure
 * launched in viewModelScope. Both delete paths call the same endpoint, differing only in flag and
 * ids, and show a wait dialog for the request.
 */
package com.welmenia.media.center.viewmodels.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.welmenia.media.center.R
import com.welmenia.media.center.api.Api
import com.welmenia.media.center.model.MyCommentModel
import com.welmenia.media.extensions.toText
import com.welmenia.media.extensions.toast
import com.welmenia.media.network.body.toJsonBody
import com.welmenia.media.style.base.BaseViewModel
import com.welmenia.media.style.base.generateDataFlow
import com.welmenia.media.style.ui.dialog.DialogManager
import com.welmenia.media.utils.PagedCreator
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class MyCommentViewModel : BaseViewModel() {

    /**
     * Internal rather than private, so module code can post to it; nothing in this class writes
     * it.
     */
    internal val _resultLiveData = MutableLiveData<MyCommentModel>()
    val resultLiveData: LiveData<MyCommentModel> = _resultLiveData

    private val _deleteLiveData = MutableLiveData<List<String>>()
    val deleteLiveData: LiveData<List<String>> = _deleteLiveData

    private val _clearAllLiveData = MutableLiveData<Boolean>()
    val clearAllLiveData: LiveData<Boolean> = _clearAllLiveData

    /**
     * Only refresh resets this; loadMore reuses its current value unchanged.
     */
    internal var currentPage = 1

    override fun refresh() {
        super.refresh()
        // Must be reset before the fetch so the request is built for page 1.
        currentPage = 1
        getMyCommentList()
    }

    override fun loadMore() {
        super.loadMore()
        getMyCommentList()
    }

    private fun getMyCommentList() {
        val paged = PagedCreator()
        // Both filters are sent as empty strings.
        paged.model(
            mapOf(
                "display" to "",
                "status" to ""
            )
        )
        paged.current(currentPage)
        // The closure receives the prepared pager and this view model.
        viewModelScope.launch(block = MyCommentViewModelGetMyCommentListClosure(paged, this))
    }

    fun deleteMyComment(context: Context, ids: List<String>) {
        // onCompletion dismisses the dialog on success and on failure; a failure is only toasted,
        // so nothing is posted.
        viewModelScope.launch {
            // flag 2: delete only the given ids
            Api.service.deleteMyComment(
                mapOf(
                    "flag" to 2,
                    "ids" to ids
                ).toJsonBody()
            )
                .generateDataFlow()
                .catch { toast(it.message) }
                .onStart { DialogManager.wait(context, R.string.center_wait_while_deleting.toText()) }
                .onCompletion { DialogManager.waitDismiss() }
                .collectLatest {
                    // Posts the ids that were sent, not data from the response, so observers can
                    // drop exactly those items.
                    _deleteLiveData.postValue(ids)
                }
        }
    }

    fun clearMyComment(context: Context) {
        viewModelScope.launch {
            // flag 1: clear all comments, no ids needed
            Api.service.deleteMyComment(
                mapOf(
                    "flag" to 1,
                    "ids" to emptyList<String>()
                ).toJsonBody()
            )
                .generateDataFlow()
                .catch { toast(it.message) }
                .onStart { DialogManager.wait(context, R.string.center_wait_while_deleting.toText()) }
                .onCompletion { DialogManager.waitDismiss() }
                .collectLatest {
                    // Observers get true only after the clear-all request emits successfully.
                    _clearAllLiveData.postValue(true)
                }
        }
    }
}
