/*
 * Handles a failure by clearing loading, then publishing a failed ResultState whose message comes
 * from the throwable, or null when the throwable itself is null.
 */
package com.welmenia.media.center.viewmodels.viewmodel

import com.welmenia.media.network.state.LoadingState
import com.welmenia.media.network.state.ResultState

internal class GroupSetViewModelQuitInviteGroupClosure1x3(
    private val viewModel: GroupSetViewModel
) : (Throwable?) -> Unit {
    override fun invoke(it: Throwable?) {
        viewModel.updateSingleUiState(LoadingState(false))
        viewModel.updateSingleUiState(ResultState(false, it?.message, null))
    }
}
