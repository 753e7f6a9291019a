/*
 * Signs the saved user in as soon as the view model initializes, then loads that user's sign-in
 * record, exposing each result through its own LiveData. getMySignInData runs after signIn whether
 * the sign-in succeeds or fails, so the record still loads either way. Both requests report
 * failures with showError and call showRefreshComplete when their flow ends.
 */
package com.welmenia.media.mall.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.welmenia.media.mall.api.Api
import com.welmenia.media.mall.model.SignBean
import com.welmenia.media.network.body.toJsonBody
import com.welmenia.media.style.base.BaseViewModel
import com.welmenia.media.style.base.generateDataFlow
import com.welmenia.media.utils.UserSaved
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch

class SignInViewModel : BaseViewModel() {

    private val _signInLiveData: MutableLiveData<String> = MutableLiveData<String>()
    val signInLiveData: LiveData<String> = _signInLiveData//签到

    private val _signInData: MutableLiveData<SignBean> = MutableLiveData<SignBean>()
    val signInData: LiveData<SignBean> = _signInData//查询签到

    override fun initialize() {
        signIn()
    }

    private fun signIn() {
        // viewModelScope runs on the main thread, which the LiveData value setters need.
        viewModelScope.launch {
            val params =
                mapOf<String, Any>("dataSource" to 1, "userId" to UserSaved.getUserId())
            Api.service.signIn(params.toJsonBody()).generateDataFlow()
                .catch {
                    showError()//显示错误
                    // The follow-up query starts in its own coroutine, so the sign-in flow can
                    // finish without waiting for it.
                    getMySignInData()//查询签到
                }
                .onCompletion { showRefreshComplete() }//刷新完成
                .collectLatest {
                    _signInLiveData.value = it
                    getMySignInData()//查询签到
                }
        }
    }

    private fun getMySignInData() {
        viewModelScope.launch {
            Api.service.getMySignInData().generateDataFlow()
                .catch { showError() }//显示错误
                .onCompletion { showRefreshComplete() }//刷新完成
                .collectLatest { _signInData.value = it }
        }
    }
}
