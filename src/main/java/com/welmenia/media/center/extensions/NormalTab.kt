/*
 * A text-only tab item: it inflates its own layout into itself and shows the checked state through
 * an indicator bar and a title color taken from the skin theme. Icon and message-badge calls are
 * accepted with empty bodies, so only the title and checked state change what is shown.
 */
package com.welmenia.media.center.extensions

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import com.welmenia.media.center.R
import com.welmenia.media.center.databinding.LoginNormalTabBinding
import com.welmenia.media.extensions.layoutInflater
import com.welmenia.media.extensions.toColorInt
import com.welmenia.media.navigation.item.BaseTabItem
import com.welmenia.media.theme.SkinTheme

class NormalTab(context: Context) : BaseTabItem(context) {
    /**
     * Inflated with attachToParent true, so the layout is added to this view here and needs no
     * addView.
     */
    private val binding = LoginNormalTabBinding.inflate(context.layoutInflater, this, true)

    override fun setChecked(checked: Boolean, isAdaptTheme: Boolean) {
        // The indicator color is reapplied on each call, so a theme change appears at the next
        // check toggle.
        binding.indicator.setBackgroundColor(SkinTheme.colorPrimary())
        if (checked) {
            binding.indicator.visibility = View.VISIBLE
            binding.tvTitle.setTextColor(SkinTheme.colorPrimary())
        } else {
            // INVISIBLE rather than GONE keeps the indicator's space, so the title does not shift
            // between states.
            binding.indicator.visibility = View.INVISIBLE
            binding.tvTitle.setTextColor(R.color.app_main_text_color_60.toColorInt())
        }
    }

    override fun setDefaultDrawable(drawable: Drawable) {

    }

    override fun setSelectedDrawable(drawable: Drawable) {

    }

    override fun setTitle(title: String) {
        binding.tvTitle.text = title
    }

    override fun setMessageNumber(number: Int) {

    }

    override fun setHasMessage(hasMessage: Boolean) {

    }

    /**
     * Reads back from the view, so it returns whatever setTitle last set.
     */
    override fun getTitle(): String {
        return binding.tvTitle.text.toString()
    }
}
