/*
 * A view model that runs four invite-group network calls (fetch, quit, edit, save), each launched
 * in viewModelScope through request and reported to the UI as single UI states. In the inline
 * handlers, LoadingState(true) is sent when the flow starts, then loading is cleared and a
 * ResultState carries the success flag, message and model. editInviteGroup sends groupCode, so
 * callers set it before calling.
 */
package com.welmenia.media.center.viewmodels.viewmodel

import androidx.lifecycle.viewModelScope
import com.welmenia.media.center.R
import com.welmenia.media.center.api.Api
import com.welmenia.media.extensions.toText
import com.welmenia.media.network.state.LoadingState
import com.welmenia.media.network.state.ResultState
import com.welmenia.media.style.base.BaseViewModel2
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class GroupSetViewModel: BaseViewModel2() {


    /**
     * Nullable and defaults to empty; editInviteGroup sends an empty string in place of null.
     */
    var groupCode: String? = ""

    /**
     * 获取邀请群
     */
    fun getInviteGroupByUser(){
        viewModelScope.launch {
            // Both handlers send LoadingState(false) before the ResultState, so loading is cleared
            // before the result arrives.
            request({
                   Api.service.getInviteGroupByUser()
                       .onStart {
                           updateSingleUiState(LoadingState(true))
                       }
            },onSuccess = {
                updateSingleUiState(LoadingState(false))
                updateSingleUiState(ResultState(true, model = it))
            }, onError = {
                updateSingleUiState(LoadingState(false))
                updateSingleUiState(ResultState(false, it?.message, null))
            })
        }
    }

    /**
     * 退出邀请群
     */
    fun quitInviteGroup(){
       viewModelScope.launch {
           // Success and error handling here are objects built with this view model, not inline
           // lambdas.
           request({
              Api.service.quitInviteGroup()
                  .onStart {
                      updateSingleUiState(LoadingState(true))
                  }
           },onSuccess = GroupSetViewModelQuitInviteGroupClosure1x2(this@GroupSetViewModel),
               onError = GroupSetViewModelQuitInviteGroupClosure1x3(this@GroupSetViewModel))
       }
    }

    /**
     * 修改邀请群
     */
    fun editInviteGroup(){
        viewModelScope.launch {
            request({
               Api.service.editInviteGroup(code = groupCode ?: "")
                   .onStart {
                       updateSingleUiState(LoadingState(true))
                   }
            },onSuccess = {
                updateSingleUiState(LoadingState(false))
                updateSingleUiState(ResultState(true,R.string.success_tips.toText(),it))
            }, onError = {
                updateSingleUiState(LoadingState(false))
                updateSingleUiState(ResultState(false, it?.message, null))
            })
        }
    }

    /**
     * 保存邀请群
     */
    fun saveInviteGroup(){
        viewModelScope.launch {
            // The request block and both handlers are objects given this view model, so save reads
            // its state through them.
            request(GroupSetViewModelSaveInviteGroupClosure1x1(this@GroupSetViewModel),
                onSuccess = GroupSetViewModelSaveInviteGroupClosure1x2(this@GroupSetViewModel),
                onError = GroupSetViewModelSaveInviteGroupClosure1x3(this@GroupSetViewModel))
        }
    }


}
