// Replacement for StarrySky's listener interfaces: playback stage, progress and song switch.
package com.lzx.starrysky

import com.lzx.starrysky.manager.PlaybackStage
import com.lzx.starrysky.manager.SwitchStage

interface OnPlayProgressListener {
    fun onPlayProgress(currPos: Long, duration: Long)
}

interface OnPlayerEventListener {
    fun onPlaybackStageChange(stage: PlaybackStage)
}

interface OnPlaySwitchEventListener {
    fun onSwitchEvent(stage: SwitchStage)
}

interface GlobalPlaybackStageListener {
    fun onPlaybackStageChange(stage: PlaybackStage)
}
