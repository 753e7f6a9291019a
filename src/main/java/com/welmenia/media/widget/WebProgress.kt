package com.welmenia.media.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * Thin bar across the top of a web page showing its load progress; it hides itself at 100.
 */
class WebProgress @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.BLUE }
    private var progress = 0

    fun setColor(color: Int) {
        paint.color = color
        invalidate()
    }

    /** Starts a new load: the bar shows from zero. */
    fun show() {
        progress = 0
        visibility = VISIBLE
        invalidate()
    }

    fun hide() {
        visibility = GONE
    }

    /** Progress from 0 to 100. */
    fun setWebProgress(newProgress: Int) {
        progress = newProgress.coerceIn(0, 100)
        invalidate()
        if (progress >= 100) hide()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawRect(0f, 0f, width * progress / 100f, height.toFloat(), paint)
    }
}
