/*
 * Function object that relays each PlaybackStage it receives to the wrapped block, with no
 * filtering.
 */
package com.welmenia.media.style.music

import com.lzx.starrysky.manager.PlaybackStage

internal class MusicPlayerManagerSetOnPlayStateListenerClosure(
    private val block: (PlaybackStage) -> Unit
) : (PlaybackStage) -> Unit {
    override fun invoke(stage: PlaybackStage) {
        block(stage)
    }
}
