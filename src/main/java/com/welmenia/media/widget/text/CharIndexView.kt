/*
 * Draws 27 entries, A to Z then #, in equal slots over the padded height, and maps touch positions
 * to slot indexes. A touch or drag reports a letter only when the slot under the finger changes.
 * Lifting or cancelling resets this, so touching the same letter again reports it again.
 */
package com.welmenia.media.widget.text

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * Side index of the letters A–Z and #: touching or dragging onto a letter reports it.
 */
class CharIndexView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    interface OnCharIndexChangedListener {
        fun onCharIndexChanged(currentIndex: Char)
        fun onCharIndexSelected(currentIndex: String)
    }

    private val chars = ('A'..'Z').toList() + '#'
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.GRAY
        textAlign = Paint.Align.CENTER
        textSize = 11 * resources.displayMetrics.scaledDensity
    }
    private var listener: OnCharIndexChangedListener? = null
    private var currentIndex = -1

    fun setOnCharIndexChangedListener(listener: OnCharIndexChangedListener?) {
        this.listener = listener
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val itemHeight = (height - paddingTop - paddingBottom).toFloat() / chars.size
        chars.forEachIndexed { index, char ->
            val y = paddingTop + itemHeight * index + (itemHeight - paint.ascent() - paint.descent()) / 2
            canvas.drawText(char.toString(), width / 2f, y, paint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val itemHeight = (height - paddingTop - paddingBottom).toFloat() / chars.size
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                // With 540px height and no padding, each slot is 20px, so y 55 gives index 2,
                // which is C. A finger above or below the view clamps to A or #.
                val index = ((event.y - paddingTop) / itemHeight).toInt().coerceIn(0, chars.size - 1)
                if (index != currentIndex) {
                    currentIndex = index
                    listener?.onCharIndexChanged(chars[index])
                    listener?.onCharIndexSelected(chars[index].toString())
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> currentIndex = -1
        }
        // Returns true so the view keeps receiving the move and up events of the gesture.
        return true
    }
}
