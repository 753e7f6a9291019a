/*
 * Holds an onStart-style action, a suspend function taking the program list flow's collector, that
 * only pushes a loading UI state through the owning view model.
 */
package com.welmenia.media.music.viewmodels

import com.welmenia.media.model.BaseModel
import com.welmenia.media.model.RadioProgramModel
import com.welmenia.media.music.LoadingEnum
import com.welmenia.media.music.model.LoadingState
import kotlinx.coroutines.flow.FlowCollector

// Shows the program list loading state when the request flow starts.
internal class RadioStationViewModelGetRadioProgramListClosure1x1x1(
    private val viewModel: RadioStationViewModel
) : suspend (FlowCollector<BaseModel<List<RadioProgramModel>>>) -> Unit {
    /**
     * The collector goes unused, so nothing is emitted downstream; LOAD_TWO keeps this load apart
     * from the detail load's LOAD_ONE.
     */
    override suspend fun invoke(flowCollector: FlowCollector<BaseModel<List<RadioProgramModel>>>) {
        viewModel.updateSingleUiState(LoadingState(true,LoadingEnum.LOAD_TWO))
    }
}
