package com.welmenia.media.style.extensions

import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.ColorDrawable

import com.welmenia.media.theme.SkinTheme

/**
 * The "now playing" mark: a new looping animation on every read, fading in the theme colour; the
 * caller starts it.
 */
val liveGif: AnimationDrawable
    get() = AnimationDrawable().apply {
        for (alpha in intArrayOf(255, 170, 85)) {
            addFrame(ColorDrawable(SkinTheme.colorPrimary()).apply { this.alpha = alpha }, FRAME_MILLIS)
        }
        isOneShot = false
    }

private const val FRAME_MILLIS = 200
