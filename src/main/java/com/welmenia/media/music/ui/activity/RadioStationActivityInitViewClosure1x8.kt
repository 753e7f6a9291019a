/*
 * Registers only a stop-tracking handler. The player seeks once, when the user releases the thumb,
 * to the bar's progress in the same units the progress callback writes.
 */
package com.welmenia.media.music.ui.activity

import com.welmenia.media.coroutines.__SeekBar_OnSeekBarChangeListener
import com.welmenia.media.music.databinding.MusicActivityRadioStationBinding
import com.welmenia.media.style.music.MusicPlayerManager

/**
 * 进度条滚动监听
 */
internal class RadioStationActivityInitViewClosure1x8(
    private val binding: MusicActivityRadioStationBinding
) : (__SeekBar_OnSeekBarChangeListener) -> Unit {
    override fun invoke(listener: __SeekBar_OnSeekBarChangeListener) {
        listener.onStopTrackingTouch {
            MusicPlayerManager.seekTo(binding.sbProgress.progress.toLong(), false)
        }
    }
}
