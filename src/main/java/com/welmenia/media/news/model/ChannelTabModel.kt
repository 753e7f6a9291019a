/*
 * Turns a channel name and two icon resource ids into a tab entry for the custom tab layout.
 */
package com.welmenia.media.news.model

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import com.welmenia.media.extensions.toDrawable
import com.welmenia.media.theme.SkinTheme
import com.welmenia.media.widget.tablayout.listener.CustomTabEntity

data class ChannelTabModel(val name: String, val selectedIcon: Int, val unselectedIcon: Int) : CustomTabEntity {
    override fun getTabTitle(): String = name

    /**
     * Only the selected icon is tinted with the skin's primary colour, and a null drawable skips
     * the tinting.
     */
    override fun getTabSelectedDrawable(): Drawable? = selectedIcon.toDrawable()?.apply {
        setTintList(ColorStateList.valueOf(SkinTheme.colorPrimary()))
    }

    override fun getTabUnselectedDrawable(): Drawable? = unselectedIcon.toDrawable()
}
