/*
 * Builds the request flow for a station's program list by calling the radio program API with the
 * view model's id and chosen date, and runs a start action on the view model before values are
 * collected.
 */
package com.welmenia.media.music.viewmodels

import com.welmenia.media.model.BaseModel
import com.welmenia.media.model.RadioProgramModel
import com.welmenia.media.music.api.Api
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onStart

class RadioStationViewModelGetRadioProgramListClosure1x1(
    private val viewModel: RadioStationViewModel
) : () -> Flow<BaseModel<List<RadioProgramModel>>> {
    override fun invoke(): Flow<BaseModel<List<RadioProgramModel>>> {
        // A null dateForRadioList is sent as an empty string, so the query map always carries both
        // keys.
        return Api.service.getRadioProgramList(mapOf(
            "contentId" to viewModel.id,
            "date" to (viewModel.dateForRadioList ?: "")
        )).onStart(RadioStationViewModelGetRadioProgramListClosure1x1x1(viewModel))
    }
}
