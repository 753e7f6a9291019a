package com.welmenia.media.editable

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import com.welmenia.media.basiclib.R

/**
 * EditText with an icon at its end; by default a clear icon, shown while focused and not empty,
 * that empties the field.
 */
open class ClearEditText @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    init {
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) = updateEndIcon()
        })
        setOnFocusChangeListener { _, _ -> updateEndIcon() }
        post { updateEndIcon() }
    }

    /** The icon at the end, or null to show none. */
    protected open fun endIcon(): Drawable? =
        if (hasFocus() && !text.isNullOrEmpty()) ContextCompat.getDrawable(context, R.drawable.widgets_ic_clear) else null

    /** A tap on the end icon. */
    protected open fun onEndIconClick() {
        text?.clear()
    }

    protected fun updateEndIcon() {
        val drawables = compoundDrawablesRelative
        setCompoundDrawablesRelativeWithIntrinsicBounds(drawables[0], drawables[1], endIcon(), drawables[3])
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val icon = compoundDrawablesRelative[2]
        if (icon != null && event.action == MotionEvent.ACTION_UP &&
            event.x >= width - totalPaddingEnd && event.x <= width - paddingEnd
        ) {
            onEndIconClick()
            return true
        }
        return super.onTouchEvent(event)
    }
}
