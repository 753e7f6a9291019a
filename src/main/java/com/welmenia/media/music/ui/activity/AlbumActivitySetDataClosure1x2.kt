/*
 * Drawable callback that leaves the result unused. Instead it sets ivTopCover to a color drawable
 * built from color_black_68.
 */
package com.welmenia.media.music.ui.activity

import android.graphics.drawable.Drawable
import com.welmenia.media.extensions.toColorDrawable
import com.welmenia.media.music.R
import com.welmenia.media.music.databinding.MusicActivityAlbumBinding

internal class AlbumActivitySetDataClosure1x2(private val binding: MusicActivityAlbumBinding) :
        (Drawable?) -> Unit {

    /**
     * Works the same whether res is null or not.
     */
    override fun invoke(res: Drawable?) {
        binding.ivTopCover.setImageDrawable(toColorDrawable(R.color.color_black_68))
    }
}
