/*
 * Success handler for the program list load: it stores the received list on the view model first,
 * then turns off the LOAD_TWO loading indicator and signals a list state of true.
 */
package com.welmenia.media.music.viewmodels

import com.welmenia.media.model.RadioProgramModel
import com.welmenia.media.music.LoadingEnum
import com.welmenia.media.music.model.ListState
import com.welmenia.media.music.model.LoadingState

class RadioStationViewModelGetRadioProgramListClosure1x2(
    private val viewModel: RadioStationViewModel
) : (List<RadioProgramModel>) -> Unit {
    override fun invoke(list: List<RadioProgramModel>) {
        viewModel.radioProgramList = list
        viewModel.updateSingleUiState(LoadingState(
            false,
            LoadingEnum.LOAD_TWO
        ))
        viewModel.updateSingleUiState(ListState(true))
    }
}
