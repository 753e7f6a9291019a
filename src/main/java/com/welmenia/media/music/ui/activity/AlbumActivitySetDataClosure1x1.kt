/*
 * An image-load callback that ignores the loaded drawable. It sets the top cover to a drawable of
 * the color color_black_68.
 */
package com.welmenia.media.music.ui.activity

import android.graphics.drawable.Drawable
import com.welmenia.media.extensions.toColorDrawable
import com.welmenia.media.music.R
import com.welmenia.media.music.databinding.MusicActivityAlbumBinding

internal class AlbumActivitySetDataClosure1x1(private val binding: MusicActivityAlbumBinding) :
        (Drawable?) -> Unit {

    /**
     * res may be null; it is never read.
     */
    override fun invoke(res: Drawable?) {
        binding.ivTopCover.setImageDrawable(toColorDrawable(R.color.color_black_68))
    }
}
