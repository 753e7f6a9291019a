/*
 * Keeps the caller's full text. After each measure that yields more lines than maxLines, it shows
 * the text up to the last allowed line, plus the rest ellipsized to one line's width, and then
 * measures again.
 */
package com.welmenia.media.widget.text

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * TextView that ends its last line with an ellipsis when the text runs past maxLines, also where
 * the platform leaves a multi-line text cut without one.
 */
class TextViewEllipseEndFixed @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var fullText: CharSequence? = null
    /**
     * True while the shortened text is being set, so setText leaves fullText as the caller's text.
     */
    private var fixing = false

    override fun setText(text: CharSequence?, type: BufferType?) {
        if (!fixing) fullText = text
        super.setText(text, type)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val text = fullText ?: return
        val layout = layout ?: return
        // Nothing to do when maxLines is 0 or less, or when the text fits.
        if (maxLines <= 0 || layout.lineCount <= maxLines) return
        val lastLine = maxLines - 1
        val start = layout.getLineStart(lastLine)
        val width = (measuredWidth - compoundPaddingLeft - compoundPaddingRight).toFloat()
        val end = TextUtils.ellipsize(text.subSequence(start, text.length), paint, width, TextUtils.TruncateAt.END)
        fixing = true
        setText(TextUtils.concat(text.subSequence(0, start), end))
        fixing = false
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}
