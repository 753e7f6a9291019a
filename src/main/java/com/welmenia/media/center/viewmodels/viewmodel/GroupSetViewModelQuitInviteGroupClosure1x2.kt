/*
 * Handles a successful response by clearing the view model's loading state first, then publishing
 * a successful ResultState with no message and the response as data.
 */
package com.welmenia.media.center.viewmodels.viewmodel

import com.welmenia.media.network.state.LoadingState
import com.welmenia.media.network.state.ResultState

internal class GroupSetViewModelQuitInviteGroupClosure1x2(
    private val viewModel: GroupSetViewModel
) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        viewModel.updateSingleUiState(LoadingState(false))
        viewModel.updateSingleUiState(ResultState(true, null, it))
    }
}
