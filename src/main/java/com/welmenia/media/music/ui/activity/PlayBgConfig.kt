/*
 * Sets a Glide drawable request to show the pic_play_bg mipmap both while the image loads and when
 * loading fails.
 */
package com.welmenia.media.music.ui.activity

import android.graphics.drawable.Drawable

import com.welmenia.media.music.R
import com.welmenia.media.utils.GlideRequest

internal object PlayBgConfig : (GlideRequest<Drawable>) -> Unit {
    override fun invoke(loadGlide: GlideRequest<Drawable>) {
        loadGlide.error(R.mipmap.pic_play_bg)
        loadGlide.placeholder(R.mipmap.pic_play_bg)
    }
}
