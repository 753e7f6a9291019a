/*
 * Replaces the horizontal ProgressBar drawing entirely. onDraw never calls super; it paints a ring
 * and a pie sector in the largest centred square, reusing one Paint and RectF on each draw.
 */
package com.welmenia.media.widget.pieView

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.ProgressBar

/**
 * Progress drawn as a filling pie: a grey ring with the done part as a white sector.
 */
class PieProgressBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ProgressBar(context, attrs, android.R.attr.progressBarStyleHorizontal) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rect = RectF()

    @Synchronized
    override fun onDraw(canvas: Canvas) {
        val size = minOf(width, height).toFloat()
        // The 2 px inset keeps the 2 px stroke inside the view.
        rect.set((width - size) / 2 + 2, (height - size) / 2 + 2, (width + size) / 2 - 2, (height + size) / 2 - 2)
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = 2f
        paint.color = Color.LTGRAY
        canvas.drawOval(rect, paint)
        paint.style = Paint.Style.FILL
        paint.color = Color.WHITE
        // Sweep starts at the top, clockwise: progress 25 of max 100 gives 90 degrees; max is held
        // at 1 or more so the division stays finite.
        canvas.drawArc(rect, -90f, 360f * progress / max.coerceAtLeast(1), true, paint)
    }
}
