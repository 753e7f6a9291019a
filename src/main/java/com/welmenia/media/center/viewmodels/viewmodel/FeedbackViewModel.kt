/*
 * Sends user feedback and loads the profile page data, each in a coroutine tied to the view model,
 * and publishes the outcomes through read-only LiveData that screens observe.
 */
package com.welmenia.media.center.viewmodels.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ToastUtils
import com.welmenia.media.center.api.Api
import com.welmenia.media.center.model.CenterModel
import com.welmenia.media.network.body.toJsonBody
import com.welmenia.media.style.base.BaseViewModel
import com.welmenia.media.style.base.generateDataFlow
import com.welmenia.media.utils.UserSaved
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class FeedbackViewModel : BaseViewModel() {

    /**
     * Gets false on a request failure, otherwise whatever boolean the server returns.
     */
    private val _resultLiveData = MutableLiveData<Boolean>()
    val resultLiveData: LiveData<Boolean> = _resultLiveData

    private val _introLiveData = MutableLiveData<CenterModel>()
    val introLiveData: LiveData<CenterModel> = _introLiveData

    fun addUserFeedback(content: String) {
        viewModelScope.launch {
            Api.service.addUserFeedback(
                mapOf(
                    "userId" to UserSaved.userId,
                    "content" to content
                ).toJsonBody()
            ).generateDataFlow()
                .catch {
                    // A failure posts false and shows the error text as a short toast, so
                    // observers still get a result when the request fails.
                    _resultLiveData.postValue(false)
                    ToastUtils.showShort(it.message)
                }
                .collectLatest {
                    _resultLiveData.postValue(it)
                }
        }
    }

    fun getMinePageInfo() {
        viewModelScope.launch {
            // Errors go to the base class showError and leave introLiveData unchanged.
            Api.service.minePageInfo.generateDataFlow()
                .catch { showError() }
                .collectLatest {
                    // Set directly rather than posted, since viewModelScope runs this on the main
                    // thread.
                    _introLiveData.value = it
                }
        }
    }
}
