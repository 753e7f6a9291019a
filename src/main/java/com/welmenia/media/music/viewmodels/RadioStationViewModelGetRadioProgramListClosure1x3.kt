/*
 * Failure handler for the program list load: the throwable is not used; it turns off the LOAD_TWO
 * loading indicator, then signals a list state of false.
 */
package com.welmenia.media.music.viewmodels

import com.welmenia.media.music.LoadingEnum
import com.welmenia.media.music.model.ListState
import com.welmenia.media.music.model.LoadingState

class RadioStationViewModelGetRadioProgramListClosure1x3(
    private val viewModel: RadioStationViewModel
) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        viewModel.updateSingleUiState(LoadingState(
            false,
            LoadingEnum.LOAD_TWO
        ))
        viewModel.updateSingleUiState(ListState(false))
    }
}
