/*
 * Stateless previous-track handler: every click calls MusicPlayerManager.skipToPrevious and
 * ignores the clicked view.
 */
package com.welmenia.media.music.ui.activity

import android.view.View
import com.welmenia.media.style.music.MusicPlayerManager

/**
 * 上一首
 */
internal object MusicPlayActivityInitPlayControlClosure2 : (View) -> Unit {
    override fun invoke(view: View) {
        MusicPlayerManager.skipToPrevious()
    }
}
