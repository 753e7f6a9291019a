/*
 * Fetches one headline's detail by id through the network API and publishes the result as
 * LiveData, reporting failures through the base view model's error state and a short toast.
 */
package com.welmenia.media.news.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ToastUtils
import com.welmenia.media.network.body.toJsonBody
import com.welmenia.media.news.api.Api
import com.welmenia.media.news.model.HeadLineDetailModel
import com.welmenia.media.style.base.BaseViewModel
import com.welmenia.media.style.base.generateDataFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class HeadLineDetailViewModel : BaseViewModel() {
    private val _micTopicDetail = MutableLiveData<HeadLineDetailModel>()
    /**
     * Same object as the mutable holder, typed read-only so observers cannot write to it.
     */
    val micTopicDetail = _micTopicDetail as LiveData<HeadLineDetailModel>

    /**
     * A null id is sent as an empty "id" value in the JSON body.
     */
    fun findMictopDetail(id: String?) {
        viewModelScope.launch {
            Api.service.findMictopDetail(
                mapOf(
                    "id" to (id ?: "")
                ).toJsonBody()
            )
                .generateDataFlow()
                .catch { e ->
                    showError()
                    // The catch handles errors thrown upstream by the request or generateDataFlow,
                    // not errors thrown inside the collector.
                    ToastUtils.showShort(e.message)
                }
                .collectLatest {
                    // viewModelScope runs on the main dispatcher, so assigning value directly is
                    // allowed here.
                    _micTopicDetail.value = it
                }
        }
    }
}
