// A small working replacement of XPopup's CheckView for this app, written from the app's calls.
package com.lxj.xpopup.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View

/** Draws a check mark. */
class CheckView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        color = Color.parseColor("#2196F3")
    }

    override fun onDraw(canvas: Canvas) {
        paint.strokeWidth = minOf(width, height) / 8f
        val path = Path().apply {
            moveTo(width * 0.15f, height * 0.5f)
            lineTo(width * 0.42f, height * 0.75f)
            lineTo(width * 0.85f, height * 0.28f)
        }
        canvas.drawPath(path, paint)
    }
}
