/*
 * Adapts an Int name into a CustomTabEntity tab: the title is that name passed through toText(),
 * and both tab drawables are always null.
 */
package com.welmenia.media.news.model

import android.graphics.drawable.Drawable
import com.welmenia.media.extensions.toText
import com.welmenia.media.widget.tablayout.listener.CustomTabEntity

/**
 * description 组件应用相关的model
 */
data class ComponentApplyTabModel(
    val name : Int
) :
    CustomTabEntity {
    override fun getTabTitle(): String = name.toText()
    override fun getTabSelectedDrawable(): Drawable? = null
    override fun getTabUnselectedDrawable(): Drawable? = null
}
