/*
 * Stateless next-track handler: every click calls MusicPlayerManager.skipToNext and ignores the
 * clicked view.
 */
package com.welmenia.media.music.ui.activity

import android.view.View
import com.welmenia.media.style.music.MusicPlayerManager

/**
 * 下一首
 */
internal object MusicPlayActivityInitPlayControlClosure3 : (View) -> Unit {
    override fun invoke(view: View) {
        MusicPlayerManager.skipToNext()
    }
}
