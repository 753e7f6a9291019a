/*
 * Suspend seek handler that reads the value of binding.sbProgress, not the passed seekBar, and
 * hands it as a Long position to MusicPlayerManager.seekTo with false.
 */
package com.welmenia.media.music.ui.activity

import android.widget.SeekBar
import com.welmenia.media.style.music.MusicPlayerManager
import kotlinx.coroutines.CoroutineScope

/**
 * 播放进度跳转
 */
internal class MusicPlayActivityInitSongClosure4x1(
    private val activity: MusicPlayActivity,
) : suspend (CoroutineScope, SeekBar) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, seekBar: SeekBar) {
        val seekToPosition = activity.binding.sbProgress.progress
        MusicPlayerManager.seekTo(seekToPosition.toLong(), false)
    }
}
