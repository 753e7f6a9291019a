/*
 * Adapts a lambda to StarrySky's OnPlayerEventListener, so every playback stage change is handed
 * straight to the wrapped block.
 */
package com.welmenia.media.style.music

import com.lzx.starrysky.OnPlayerEventListener
import com.lzx.starrysky.manager.PlaybackStage

class MusicPlayerManagerAddPlayerEventListenerClosure internal constructor(
    private val block: (PlaybackStage) -> Unit
) : OnPlayerEventListener {
    override fun onPlaybackStageChange(stage: PlaybackStage) {
        block(stage)
    }
}
