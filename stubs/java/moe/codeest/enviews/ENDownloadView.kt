// A small working replacement of ENViews' ENDownloadView for this app, written from the app's calls.
package moe.codeest.enviews

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/** A download mark (a ring round an arrow); while started, an arc turns along the ring. */
class ENDownloadView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        color = Color.WHITE
    }
    private var angle = 0f
    private var animator: ValueAnimator? = null

    fun start() {
        animator?.cancel()
        animator = ValueAnimator.ofFloat(0f, 360f).apply {
            duration = 1000
            repeatCount = ValueAnimator.INFINITE
            addUpdateListener {
                angle = it.animatedValue as Float
                invalidate()
            }
            start()
        }
    }

    fun reset() {
        animator?.cancel()
        animator = null
        invalidate()
    }

    override fun onDetachedFromWindow() {
        reset()
        super.onDetachedFromWindow()
    }

    override fun onDraw(canvas: Canvas) {
        val cx = width / 2f
        val cy = height / 2f
        val r = minOf(cx, cy) * 0.8f
        paint.strokeWidth = r / 8
        paint.alpha = 90
        canvas.drawCircle(cx, cy, r, paint)
        paint.alpha = 255
        if (animator != null) canvas.drawArc(cx - r, cy - r, cx + r, cy + r, angle - 90, 90f, false, paint)
        canvas.drawLine(cx, cy - r / 2, cx, cy + r / 2, paint)
        canvas.drawLine(cx - r / 3, cy + r / 6, cx, cy + r / 2, paint)
        canvas.drawLine(cx + r / 3, cy + r / 6, cx, cy + r / 2, paint)
    }
}
