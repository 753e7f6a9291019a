/*
 * Wraps a lambda as a function object that forwards each FocusInfo to it unchanged.
 */
package com.welmenia.media.style.music

import com.lzx.starrysky.playback.FocusInfo

internal class MusicPlayerManagerSetFocusStateChangeClosure(
    private val block: (FocusInfo) -> Unit
) : (FocusInfo) -> Unit {
    override fun invoke(info: FocusInfo) {
        block(info)
    }
}
