/*
 * Date-pick callback that stores the chosen date on the view model and in the date label, then
 * reloads the radio program list.
 */
package com.welmenia.media.music.ui.activity

import com.welmenia.media.music.databinding.MusicActivityRadioStationBinding

class RadioStationActivitySetDataClosure1x7x1(
    private val activity: RadioStationActivity,
    private val binding: MusicActivityRadioStationBinding
) : (String) -> Unit {
    override fun invoke(date: String) {
            activity.viewModel.dateForRadioList = date
            binding.tvDatePick.text = date
            activity.viewModel.getRadioProgramList_2()
    }
}
