// A small working replacement of XPopup's BubbleLayout for this app, written from the app's calls.
package com.lxj.xpopup.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.widget.FrameLayout

/** A FrameLayout drawn as a rounded bubble with a small arrow on its top edge. */
class BubbleLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }
    private val arrow = 8 * resources.displayMetrics.density

    init {
        setWillNotDraw(false)
        setPadding(paddingLeft, paddingTop + arrow.toInt(), paddingRight, paddingBottom)
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawRoundRect(0f, arrow, width.toFloat(), height.toFloat(), arrow, arrow, paint)
        canvas.drawPath(Path().apply {
            moveTo(width / 2f - arrow, arrow)
            lineTo(width / 2f, 0f)
            lineTo(width / 2f + arrow, arrow)
            close()
        }, paint)
    }
}
