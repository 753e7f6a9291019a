/*
 * Handles a successful save by clearing loading, then publishing a successful ResultState that
 * carries the success_tips string resource as its message along with the response data.
 */
package com.welmenia.media.center.viewmodels.viewmodel

import com.welmenia.media.center.R
import com.welmenia.media.extensions.toText
import com.welmenia.media.network.state.LoadingState
import com.welmenia.media.network.state.ResultState

internal class GroupSetViewModelSaveInviteGroupClosure1x2(
    private val viewModel: GroupSetViewModel
) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        viewModel.updateSingleUiState(LoadingState(false))
        viewModel.updateSingleUiState(
            ResultState(
                true,
                R.string.success_tips.toText(),
                it
            )
        )
    }
}
