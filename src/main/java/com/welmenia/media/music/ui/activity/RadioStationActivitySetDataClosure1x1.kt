/*
 * Callback that ignores the Drawable it receives and always sets the top image to the
 * color_black_68 color drawable.
 */
package com.welmenia.media.music.ui.activity

import android.graphics.drawable.Drawable
import com.welmenia.media.extensions.toColorDrawable
import com.welmenia.media.music.R
import com.welmenia.media.music.databinding.MusicActivityRadioStationBinding

/**
 * 设置顶部背景为半透明黑色
 *
 */
internal class RadioStationActivitySetDataClosure1x1(
    private val binding: MusicActivityRadioStationBinding
) : (Drawable?) -> Unit {
    /**
     * The result is the same whether the argument is null or not.
     */
    override fun invoke(one: Drawable?) {
        binding.ivTop.setImageDrawable(R.color.color_black_68.toColorDrawable())
    }
}
