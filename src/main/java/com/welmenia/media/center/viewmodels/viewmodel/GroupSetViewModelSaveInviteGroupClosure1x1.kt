/*
 * Supplies the request flow for saving the invite group, turning loading on as collection begins.
 */
package com.welmenia.media.center.viewmodels.viewmodel

import com.welmenia.media.center.api.Api
import com.welmenia.media.model.BaseModel
import com.welmenia.media.network.state.LoadingState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onStart

internal class GroupSetViewModelSaveInviteGroupClosure1x1(
    private val viewModel: GroupSetViewModel
) : () -> Flow<BaseModel<Any>> {
    override fun invoke(): Flow<BaseModel<Any>> {
        // A null groupCode is sent as an empty string; onStart runs on each collection, before any
        // emission.
        return Api.service.setInviteGroup(viewModel.groupCode ?: "").onStart {
            viewModel.updateSingleUiState(LoadingState(true))
        }
    }
}
