/*
 * Sends each play-record list state to the fragment's adapter: a success replaces the whole list,
 * while an additional state appends its records.
 */
package com.welmenia.media.music.ui.fragment

import com.welmenia.media.music.model.PlayRecordModel
import com.welmenia.media.network.state.UiState

internal class PlayRecordFragmentLazyInitClosure6x1(
    private val fragment: PlayRecordFragment
) : suspend (UiState<List<PlayRecordModel>>) -> Unit {

    override suspend fun invoke(state: UiState<List<PlayRecordModel>>) {
        with(fragment) {
            // Any other state leaves the adapter as it is.
            when (state) {
                is UiState.Success -> mAdapter.submitList(state.model)
                is UiState.Additional -> mAdapter.addAll(state.model)
                else -> Unit
            }
        }
    }
}
