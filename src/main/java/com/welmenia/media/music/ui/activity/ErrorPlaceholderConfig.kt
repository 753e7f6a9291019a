/*
 * Sets a Glide drawable request, passed in as a function value, to show the
 * pic_placeholder_3_4_audio mipmap when loading fails.
 */
package com.welmenia.media.music.ui.activity

import android.graphics.drawable.Drawable

import com.welmenia.media.music.R
import com.welmenia.media.utils.GlideRequest

internal object ErrorPlaceholderConfig : (GlideRequest<Drawable>) -> Unit {
    override fun invoke(loadGlide: GlideRequest<Drawable>) {
        loadGlide.error(R.mipmap.pic_placeholder_3_4_audio)
    }
}
