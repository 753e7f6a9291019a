/*
 * A bottom-navigation tab view that inflates its layout into itself, gives its shadow root a
 * shadow background, and shows an icon loaded from a URL above a title. initialize copies the
 * checked, unchecked and adapted-theme image URLs and the title from a BottomTabModel, and the
 * text color setters store three colors. setChecked only reads these stored values to pick an
 * image, a text color and a background, so initialize and the color setters must run before it for
 * their values to show. Message count and badge calls are passed on to the messages view.
 */
package com.welmenia.media.main.ui.tab

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import com.welmenia.media.extensions.createShadowMaterialShapeDrawableBackground
import com.welmenia.media.extensions.layoutInflater
import com.welmenia.media.extensions.toDrawable
import com.welmenia.media.factory.imageloader.loadImage
import com.welmenia.media.main.R
import com.welmenia.media.main.databinding.MainTabItemBinding
import com.welmenia.media.navigation.item.BaseTabItem
import com.welmenia.media.style.model.BottomTabModel

class TabItem @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0)
    : BaseTabItem(context, attrs, defStyle) {

    private val binding: MainTabItemBinding
    private var mDefaultImageUrl: String? = null
    private var mCheckedImageUrl: String? = null
    private var mDarkImageUrl: String? = null
    /**
     * The unchecked text color stays at this start value until setTextDefaultColor runs. The
     * checked and adapted-theme colors start at the same value, so all three states show one text
     * color until they are set.
     */
    private var mDefaultTextColor: Int = 0x56000000
    private var mCheckedTextColor: Int = 0x56000000
    private var mDarkTextColor: Int = 0x56000000
    private var mChecked: Boolean = false

    /**
     * the jumpContentType from [BottomTabModel]
     */
    private var mJumpContentType: Int = -1

    init {
        // Passing true attaches the inflated layout as this view's child. binding holds the views
        // that every later call reads or changes.
        binding = MainTabItemBinding.inflate(context.layoutInflater, this, true)
        ViewCompat.setBackground(
            binding.shadowRoot,
            (binding.shadowRoot as ViewGroup).createShadowMaterialShapeDrawableBackground()
        )
    }

    fun initialize(tab: BottomTabModel) {
        mDefaultImageUrl = tab.coverUrl
        mCheckedImageUrl = tab.coverUrlSelected
        mDarkImageUrl = tab.douyinUrl
        binding.title.text = tab.title
        // A missing or non-numeric jumpContentType, for example "abc", falls back to -1, which is
        // the same value the field holds before initialize.
        mJumpContentType = tab.jumpContentType?.toIntOrNull() ?: -1
    }

    override fun setChecked(checked: Boolean, isAdaptTheme: Boolean) {
        if (checked) {
            binding.icon.loadImage(mCheckedImageUrl)
            binding.title.setTextColor(mCheckedTextColor)
        } else {
            // The adapted-theme image and color apply only to the unchecked state. A checked tab
            // shows the same image and text color in both themes.
            binding.icon.loadImage(if (isAdaptTheme) mDarkImageUrl else mDefaultImageUrl)
            binding.title.setTextColor(if (isAdaptTheme) mDarkTextColor else mDefaultTextColor)
        }

        // The background depends only on the theme flag, not on the checked state.
        binding.rootView.background = when {
            isAdaptTheme -> R.color.color_tiktok_navigation.toDrawable()
            else -> R.color.white.toDrawable()
        }

        mChecked = checked
    }

    override fun setMessageNumber(number: Int) {
        binding.messages.setMessageNumber(number)
    }

    override fun setHasMessage(hasMessage: Boolean) {
        binding.messages.setHasMessage(hasMessage)
    }

    override fun setTitle(title: String) {
        binding.title.text = title
    }

    override fun getTitle(): String = binding.title.text.toString()

    override fun setDefaultDrawable(drawable: Drawable) {}

    override fun setSelectedDrawable(drawable: Drawable) {}

    fun setTextDefaultColor(color: Int) {
        mDefaultTextColor = color
    }

    fun setTextCheckedColor(color: Int) {
        mCheckedTextColor = color
    }

    fun setTextDarkColor(color: Int) {
        mDarkTextColor = color
    }
}
