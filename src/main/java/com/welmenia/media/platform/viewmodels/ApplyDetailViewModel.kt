/*
 * Loads and updates one record whose id is kept in the SavedStateHandle under KEY_ID: its detail,
 * a rating upload, a paged comment list and its audit records. Each method starts a coroutine in
 * viewModelScope, turns the Api.service call into a flow with generateDataFlow, and posts results
 * to a private MutableLiveData that is exposed as read-only LiveData. setApply must run first.
 * Detail, rating and audit calls return early when no id is stored, while the comment calls send
 * an empty id instead.
 */
package com.welmenia.media.platform.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import com.welmenia.media.extensions.toast
import com.welmenia.media.network.body.toJsonBody
import com.welmenia.media.platform.api.Api
import com.welmenia.media.platform.model.PlatformDetailModel
import com.welmenia.media.style.base.BaseViewModel
import com.welmenia.media.style.base.generateDataFlow
import com.welmenia.media.style.model.AuditDataPage
import com.welmenia.media.style.model.QueryCommentParamModel
import com.welmenia.media.style.model.ReplyInfoCommentPage
import com.welmenia.media.utils.PagedCreator

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch

class ApplyDetailViewModel(private val savedStateHandle: SavedStateHandle) : BaseViewModel() {

    private val _applyDetail = MutableLiveData<PlatformDetailModel>()
    val applyDetail:LiveData<PlatformDetailModel> = _applyDetail

    /**
     * This is internal rather than private, so other code in the module can post to it. This class
     * never assigns it directly.
     */
    internal val _uploadRating = MutableLiveData<Boolean>()
    val uploadRating:LiveData<Boolean> = _uploadRating

    /**
     * Page index sent as the current page. refreshComments resets it to 1, and no code in this
     * class changes it otherwise.
     */
    internal var pageNum = 1
    internal val _commentsLiveData = MutableLiveData<ReplyInfoCommentPage>()
    val commentsLiveData: LiveData<ReplyInfoCommentPage> = _commentsLiveData

    private val _auditRecordData = MutableLiveData<List<AuditDataPage>>()
    val auditRecordData: LiveData<List<AuditDataPage>> = _auditRecordData

    companion object {
        const val KEY_ID = "id"
    }

    fun setApply(id : String?) {
        // Storing a null still creates the key, so the later contains checks pass and the requests
        // send "".
        savedStateHandle.set(KEY_ID, id)
    }

    fun getApplyDetail(){
        viewModelScope.launch {
            // Without a stored id, no request is made and no LiveData changes.
            if (!savedStateHandle.contains(KEY_ID))
                return@launch
            val id = savedStateHandle.get<String>(KEY_ID) ?: ""
            val body = mapOf("id" to id)
            Api.service.microPlatformDetail(body)
                .generateDataFlow()
                .catch { ex ->
                    showError()
                    // showError runs before the toast. The toast shows the exception message.
                    toast(ex.message)
                }
                .collectLatest {
                    // collectLatest cancels the handling of an older value when a newer one
                    // arrives.
                    _applyDetail.value = it
                }
        }
    }

    fun uploadRating(replyGrade:String) {
        viewModelScope.launch {
            if (!savedStateHandle.contains(KEY_ID))
                return@launch
            val id = savedStateHandle.get<String>(KEY_ID) ?: ""
            val body = mapOf(
                "questionId" to id,
                "replyGrade" to replyGrade
            )
            // The body is converted with toJsonBody here, while the detail request passes its map
            // as is.
            Api.service.uploadMinShengRating(body.toJsonBody())
                .generateDataFlow()
                .catch(ApplyDetailViewModelUploadRatingClosure1x1(this@ApplyDetailViewModel))
                .collectLatest(ApplyDetailViewModelUploadRatingClosure1x2(this@ApplyDetailViewModel))
        }
    }

    fun refreshComments() {
        pageNum = 1
        getComments()
    }

    fun loadmoreComments() = getComments()
    /**
     * Unlike the other loaders, this one has no contains check, so without setApply it queries
     * with an empty id.
     */
    private fun getComments() {
        viewModelScope.launch {
            val id = savedStateHandle.get<String>(KEY_ID) ?: ""
            val body = PagedCreator().apply {
                current(pageNum)
                model(QueryCommentParamModel(null, id, true))
            }

            Api.service.getCommentList(body)
                .generateDataFlow()
                .catch(ApplyDetailViewModelGetCommentsClosure1x1(this@ApplyDetailViewModel))
                .onCompletion(ApplyDetailViewModelGetCommentsClosure1x2(this@ApplyDetailViewModel))
                .collectLatest(ApplyDetailViewModelGetCommentsClosure1x3(this@ApplyDetailViewModel))
        }
    }

    fun getAuditRecord() {
        viewModelScope.launch {
            if (!savedStateHandle.contains(KEY_ID))
                return@launch
            val id = savedStateHandle.get<String>(KEY_ID) ?: ""
            // The failure and completion handlers are empty, so an error leaves auditRecordData
            // unchanged.
            Api.service.getAuditRecord(id, mapOf("isClient" to 1))
                .generateDataFlow()
                .catch { ex ->
                }
                .onCompletion {
                }
                .collectLatest {
                    _auditRecordData.value = it
                }
        }
    }
}
