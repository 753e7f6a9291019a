/*
 * Handles a failed save by clearing loading, then publishing a failed ResultState with the
 * throwable's message, or null when no throwable was given.
 */
package com.welmenia.media.center.viewmodels.viewmodel

import com.welmenia.media.network.state.LoadingState
import com.welmenia.media.network.state.ResultState

internal class GroupSetViewModelSaveInviteGroupClosure1x3(
    private val viewModel: GroupSetViewModel
) : (Throwable?) -> Unit {
    override fun invoke(it: Throwable?) {
        viewModel.updateSingleUiState(LoadingState(false))
        viewModel.updateSingleUiState(ResultState(false, it?.message, null))
    }
}
