/*
 * Stateless speed handler that passes each chosen speed value unchanged to
 * MusicPlayerManager.changeSpeed.
 */
package com.welmenia.media.music.ui.activity

import com.welmenia.media.style.music.MusicPlayerManager

/**
 * 倍速切换
 */
internal object MusicPlayActivityInitPlayControlClosure5x1 : (Float) -> Unit {
    override fun invoke(speed: Float) {
        MusicPlayerManager.changeSpeed(speed)
    }
}
