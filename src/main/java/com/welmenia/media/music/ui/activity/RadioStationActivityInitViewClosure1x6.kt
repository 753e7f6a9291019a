/*
 * Maps each playback stage string to the play button's state: enabled means tappable and selected
 * marks playing. Only BUFFERING disables the button, and only PLAYING selects it. Any stage not
 * listed leaves the button unchanged.
 */
package com.welmenia.media.music.ui.activity

import com.lzx.starrysky.manager.PlaybackStage
import com.lzx.starrysky.utils.showToast
import com.welmenia.media.exception.MusicPlayException
import com.welmenia.media.extensions.toText
import com.welmenia.media.music.R
import com.welmenia.media.music.databinding.MusicActivityRadioStationBinding
import com.welmenia.media.style.utils.sdk.BuglySDK

/**
 * 播放模式处理器
 */
internal class RadioStationActivityInitViewClosure1x6(
    private val binding: MusicActivityRadioStationBinding,
    private val activity: RadioStationActivity,
) : (PlaybackStage) -> Unit {
    override fun invoke(playState: PlaybackStage) {
        when (playState.stage) {
            "IDLE", "PAUSE" -> {
                binding.ivPlay.isEnabled = true
                binding.ivPlay.isSelected = false
            }
            "PLAYING" -> {
                binding.ivPlay.isEnabled = true
                binding.ivPlay.isSelected = true
            }
            "BUFFERING" -> {
                binding.ivPlay.isEnabled = false
                binding.ivPlay.isSelected = false
            }
            "ERROR" -> {
                binding.ivPlay.isEnabled = true
                binding.ivPlay.isSelected = false
                if (activity.isPlayedIn) {
                    activity.showToast(R.string.music_play_error.toText())
                }
                BuglySDK.postCatchedException(
                    MusicPlayException(
                        "电台 songId: ${
                            playState.songInfo?.songId
                        } songUrl: ${
                            playState.songInfo?.songUrl
                        } errorMsg: ${
                            playState.errorMsg
                        }"
                    )
                )
            }
        }
    }
}
