/*
 * Swaps the parent's clear icon for a visibility toggle: the shown flag chooses both the input
 * type and the icon, and a tap on the icon flips the flag and refreshes both.
 */
package com.welmenia.media.editable

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.InputType
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.welmenia.media.basiclib.R

/**
 * Password field whose end icon shows or hides the password; it starts hidden.
 */
class AHideClearEditText @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.editTextStyle
) : ClearEditText(context, attrs, defStyleAttr) {

    private var shown = false

    init {
        applyInputType()
    }

    override fun endIcon(): Drawable? = ContextCompat.getDrawable(
        context, if (shown) R.drawable.widgets_ic_password_shown else R.drawable.widgets_ic_password_hidden
    )

    override fun onEndIconClick() {
        shown = !shown
        applyInputType()
        updateEndIcon()
    }

    private fun applyInputType() {
        // The cursor position is saved before inputType changes and set again after it; a negative
        // value means no selection and is not restored.
        val selection = selectionEnd
        inputType = InputType.TYPE_CLASS_TEXT or
            if (shown) InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD else InputType.TYPE_TEXT_VARIATION_PASSWORD
        if (selection >= 0) setSelection(selection)
    }
}
