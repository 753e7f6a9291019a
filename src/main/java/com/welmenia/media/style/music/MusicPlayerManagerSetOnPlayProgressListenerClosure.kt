/*
 * Adapts a two-argument lambda to StarrySky's OnPlayProgressListener, passing each current
 * position and duration through in the same order.
 */
package com.welmenia.media.style.music

import com.lzx.starrysky.OnPlayProgressListener

class MusicPlayerManagerSetOnPlayProgressListenerClosure internal constructor(
    private val block: (currPos: Long, duration: Long) -> Unit
) : OnPlayProgressListener {
    override fun onPlayProgress(currPos: Long, duration: Long) {
        block.invoke(currPos, duration)
    }
}
