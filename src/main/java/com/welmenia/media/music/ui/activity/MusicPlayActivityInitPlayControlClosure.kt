/*
 * Stateless play button handler: every click calls MusicPlayerManager.toggleMusic and ignores the
 * clicked view.
 */
package com.welmenia.media.music.ui.activity

import android.view.View
import com.welmenia.media.style.music.MusicPlayerManager

/**
 * 播放点击事件
 */
internal object MusicPlayActivityInitPlayControlClosure : (View) -> Unit {
    override fun invoke(view: View) {
        MusicPlayerManager.toggleMusic()
    }
}
