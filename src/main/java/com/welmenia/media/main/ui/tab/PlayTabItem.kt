/*
 * A bottom-navigation tab that shows a cover image and a playing indicator instead of a title and
 * icons. It keeps the model given to initialize, and on setChecked it paints the background, loads
 * that model's cover and links the indicator animation to the music player's play state. The
 * title, drawable and message setters do nothing, and getTitle returns an empty string.
 */
package com.welmenia.media.main.ui.tab

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import com.welmenia.media.extensions.activity
import com.welmenia.media.extensions.createShadowMaterialShapeDrawableBackground
import com.welmenia.media.extensions.layoutInflater
import com.welmenia.media.extensions.toDrawable
import com.welmenia.media.extensions.toIntColorDrawable
import com.welmenia.media.factory.imageloader.loadImage
import com.welmenia.media.main.R
import com.welmenia.media.main.databinding.MainPlayTabItemBinding
import com.welmenia.media.navigation.item.BaseTabItem
import com.welmenia.media.style.model.BottomTabModel
import com.welmenia.media.style.music.MusicPlayerManager
import com.welmenia.media.theme.SkinTheme

class PlayTabItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : BaseTabItem(context, attrs, defStyle) {
    private val binding: MainPlayTabItemBinding =
        MainPlayTabItemBinding.inflate(context.layoutInflater, this, true)

    /**
     * Stays null until initialize runs, so setChecked called earlier passes a null cover URL.
     */
    private var tabModel: BottomTabModel? = null

    init {
        binding.shadowRoot.background =
            binding.shadowRoot.createShadowMaterialShapeDrawableBackground()
    }

    fun initialize(tab: BottomTabModel) {
        tabModel = tab
    }

    override fun setTitle(title: String) {}

    override fun getTitle(): String {
        return ""
    }

    override fun setDefaultDrawable(drawable: Drawable) {}

    override fun setSelectedDrawable(drawable: Drawable) {}

    override fun setHasMessage(hasMessage: Boolean) {}

    override fun setMessageNumber(number: Int) {}

    /**
     * The checked flag is ignored; the background depends only on isAdaptTheme.
     */
    override fun setChecked(checked: Boolean, isAdaptTheme: Boolean) {
        binding.rootView.background =
            (if (isAdaptTheme) R.color.color_tiktok_navigation else R.color.white).toDrawable()
        binding.icon.loadImage(tabModel?.coverUrl) {
            // Falls back to a drawable in the skin's primary colour.
            error(SkinTheme.colorPrimary().toIntColorDrawable())
        }
        // Rewinds the indicator to its first frame before any play state arrives.
        binding.ivPlaying.frame = 0
        context.activity?.let {
            MusicPlayerManager.setOnPlayStateListener(it) { playState ->
                if (playState.stage == "PLAYING") {
                    binding.ivPlaying.playAnimation()
                } else {
                    binding.ivPlaying.pauseAnimation()
                    binding.ivPlaying.frame = 0
                }
            }
        }
    }
}
