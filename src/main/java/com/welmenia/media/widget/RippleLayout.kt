package com.welmenia.media.widget

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.widget.FrameLayout
import kotlin.math.hypot

/**
 * Mask whose background grows as a circle from its centre while [radiusAnimator] runs; the colour
 * is the background colour the layout gives the view (translucent black when none).
 */
class RippleLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0x99000000.toInt() }
    private var radius = 0f

    /** Grows the circle from nothing to the whole view in 300 ms. */
    val radiusAnimator: Animator
        get() = ValueAnimator.ofFloat(0f, hypot(width / 2f, height / 2f)).apply {
            duration = 300
            addUpdateListener {
                radius = it.animatedValue as Float
                invalidate()
            }
        }

    init {
        setWillNotDraw(false)
        (background as? android.graphics.drawable.ColorDrawable)?.let {
            paint.color = it.color
            background = null
        }
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawCircle(width / 2f, height / 2f, radius, paint)
        super.onDraw(canvas)
    }
}
