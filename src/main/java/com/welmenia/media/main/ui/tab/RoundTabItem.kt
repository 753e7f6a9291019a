/*
 * Shows one bottom-navigation tab whose icon sits on a tinted round background, with its picture
 * loaded from URLs rather than drawables. initialize copies the URLs, the always-selected flag and
 * the title from a BottomTabModel, and the colour setters store the text colours. setChecked then
 * reads all of these to choose the image, round background and text colour for the checked, normal
 * or theme-adapted state. initialize and the colour setters need to run before setChecked, which
 * only reads the stored fields.
 */
package com.welmenia.media.main.ui.tab

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.util.AttributeSet

import androidx.core.view.ViewCompat

import com.welmenia.media.extensions.createShadowMaterialShapeDrawableBackground
import com.welmenia.media.extensions.layoutInflater
import com.welmenia.media.extensions.toColorInt
import com.welmenia.media.extensions.toDrawable
import com.welmenia.media.factory.imageloader.loadImage
import com.welmenia.media.main.R
import com.welmenia.media.main.databinding.MainRoundTabItemBinding
import com.welmenia.media.navigation.item.BaseTabItem
import com.welmenia.media.style.model.BottomTabModel
import com.welmenia.media.theme.SkinTheme

/**
 * 特殊圆形的Tab
 * 使用圆形区域代表图片icon形象
 */
class RoundTabItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseTabItem(context, attrs, defStyleAttr) {

    // region Variable

    private var mDefaultImageUrl: String? = null
    private var mCheckedImageUrl: String? = null
    private var mDarkImageUrl: String? = null
    private var isAlwaysSelected = false
    private var mChecked = false
    /**
     * The three text colours share this starting value until setTextDefaultColor,
     * setTextCheckedColor and setTextDarkColor replace it.
     */
    private var mDefaultTextColor = 0x56000000
    private var mCheckedTextColor = 0x56000000
    private var mDarkTextColor = 0x56000000
    private val binding: MainRoundTabItemBinding

    // endregion

    // region Functions

    init {
        // The layout is inflated with this view as its parent and attached to it. The root then
        // gets a shadowed shape background.
        binding = MainRoundTabItemBinding.inflate(context.layoutInflater, this, true)
        binding.rootView.apply {
            ViewCompat.setBackground(this, binding.rootView.createShadowMaterialShapeDrawableBackground())
        }
    }

    fun initialize(tab: BottomTabModel) {
        mDefaultImageUrl = tab.coverUrl
        mCheckedImageUrl = tab.coverUrlSelected
        mDarkImageUrl = tab.douyinUrl
        isAlwaysSelected = tab.isAlwaysSelected
        binding.title.text = tab.title
    }

    /**
     * 选中状态
     */
    override fun setChecked(checked: Boolean, isAdaptTheme: Boolean) {
        // A checked tab always shows the checked image and a primary-tinted circle. Theme
        // adaptation only chooses which round background resource is used.
        if (checked) {
            // 点击, 设置为选中图标，选中文字颜色等
            binding.icon.loadImage(mCheckedImageUrl)
            binding.iconRoot.background =
                if (isAdaptTheme) getDarkRoundDrawable(true) else getDefaultRoundDrawable(true)
            binding.title.setTextColor(mCheckedTextColor)
        } else {
            // 回退，设置为默认图标，默认文字颜色等
            binding.icon.loadImage(
                if (isAlwaysSelected) mCheckedImageUrl
                else if (isAdaptTheme) mDarkImageUrl
                else mDefaultImageUrl
            )
            // When unchecked, isAlwaysSelected wins over theme adaptation for the image and the
            // tint. With both true, the checked image and a primary-tinted dark background are
            // shown, while the text takes the dark colour.
            binding.iconRoot.background =
                if (isAdaptTheme) getDarkRoundDrawable(isAlwaysSelected) else getDefaultRoundDrawable(
                    isAlwaysSelected
                )
            binding.title.setTextColor(if (isAdaptTheme) mDarkTextColor else mDefaultTextColor)
        }
        mChecked = checked
    }

    /**
     * The passed drawable is ignored here and in setSelectedDrawable. The icon comes only from the
     * URLs loaded in setChecked.
     */
    override fun setDefaultDrawable(drawable: Drawable) {

    }

    override fun setSelectedDrawable(drawable: Drawable) {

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

    override fun getTitle(): String {
        return binding.title.text.toString()
    }

    fun setTextDefaultColor(defaultColor: Int) {
        mDefaultTextColor = defaultColor
    }

    fun setTextCheckedColor(checkedColor: Int) {
        mCheckedTextColor = checkedColor
    }

    fun setTextDarkColor(darkColor: Int) {
        mDarkTextColor = darkColor
    }

    /**
     * Loads the layer-list resource on each call and tints its oval layer primary when checked,
     * otherwise color_999999. The cast fails if the resource is not a LayerDrawable.
     */
    private fun getDefaultRoundDrawable(isChecked: Boolean): LayerDrawable {
        return (toDrawable(R.drawable.main_special_tab_round_bg) as LayerDrawable).apply {
            val layer: Drawable = findDrawableByLayerId(R.id.oval)
            layer.setTint(if (isChecked) SkinTheme.colorPrimary() else toColorInt(R.color.color_999999))
        }
    }

    /**
     * Applies the same tinting as the default version to the dark background resource used under
     * theme adaptation.
     */
    private fun getDarkRoundDrawable(isChecked: Boolean): LayerDrawable {
        return (toDrawable(R.drawable.main_special_tab_round_dark_bg) as LayerDrawable).apply {
            val layer: Drawable = findDrawableByLayerId(R.id.oval)
            layer.setTint(if (isChecked) SkinTheme.colorPrimary() else toColorInt(R.color.color_999999))
        }
    }

    // endregion
}
