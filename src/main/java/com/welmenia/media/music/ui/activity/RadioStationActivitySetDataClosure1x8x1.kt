/*
 * Station-select callback that pauses music and opens the radio station screen for the given id.
 */
package com.welmenia.media.music.ui.activity

import com.welmenia.media.provider.music.startRadioStation
import com.welmenia.media.style.music.MusicPlayerManager

class RadioStationActivitySetDataClosure1x8x1(
    private val activity: RadioStationActivity
) : (String) -> Unit {

    override fun invoke(id: String) {
        // An id equal to the one already shown does nothing, so reselecting the current station
        // leaves playback as it is.
        if (id != activity.viewModel.id) {
            MusicPlayerManager.pauseMusic()
            startRadioStation { withString("jumpId", id) }
        }
    }
}
