/*
 * Draws a horizontal step indicator with one cell per step. Each cell is at least stepWidth wide
 * and is stretched to share the view's width. stepCount and the text lists trigger a new measure,
 * while the color setters only repaint. onMeasure computes circleY and lineHeight, which onDraw
 * reuses. The measured width can exceed the space offered, so the view fits inside a horizontal
 * scroller, which getScrollPosForStep's offsets can drive.
 */
package com.welmenia.media.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.welmenia.media.extensions.pxValue

/**
 * A row of steps: a dot for each step joined by a line, the step's title above it and its
 * (possibly multi-line) status text below it.
 */
class StatusView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    /**
     * Width and height both depend on the step count, so a change needs a new measure and not just
     * a repaint.
     */
    var stepCount: Int = 0
        set(value) {
            field = value
            requestLayout()
        }

    var lineColor: Int = Color.GRAY
        set(value) {
            field = value
            // A color never changes the size, so the paints are reapplied and only invalidated.
            initCirclePaints()
        }

    var textColorStatus: Int = Color.GRAY
        set(value) {
            field = value
            initCirclePaints()
        }

    var textColorStatusTop: Int = Color.BLACK
        set(value) {
            field = value
            initCirclePaints()
        }

    private var statusList: List<String> = emptyList()
    private var statusListTop: List<String> = emptyList()

    private val stepWidth = 88f.pxValue
    private val circleRadius = 5f.pxValue
    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }
    private val topTextPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }
    private var lineHeight = 0f
    private var circleY = 0f

    init {
        textPaint.textSize = 11f.pxValue
        topTextPaint.textSize = 13f.pxValue
        initCirclePaints()
    }

    fun setStatusList(list: List<String>) {
        statusList = list
        requestLayout()
    }

    fun setStatusListTop(list: List<String>) {
        statusListTop = list
        requestLayout()
    }

    /** The left edge of the step, for a scroller that shows it first. */
    fun getScrollPosForStep(step: Int): Int = (cellWidth() * step.coerceIn(0, stepCount)).toInt()

    /**
     * A cell is the wider of stepWidth and an equal share of the view's width. If stepWidth is 88
     * px, 4 steps in a 500 px view give 125 each, while 10 steps give 88 each and run past the
     * view. With no steps, stepWidth avoids a division by zero.
     */
    private fun cellWidth(): Float = if (stepCount > 0) maxOf(stepWidth, width.toFloat() / stepCount) else stepWidth

    /**
     * linePaint has the default fill style, so it draws both the joining lines and filled dots in
     * lineColor.
     */
    fun initCirclePaints() {
        linePaint.color = lineColor
        linePaint.strokeWidth = 1f.pxValue
        textPaint.color = textColorStatus
        topTextPaint.color = textColorStatusTop
        invalidate()
    }

    fun setDrawingDimensions() {
        lineHeight = textPaint.fontSpacing
        // The dot's center sits below the top padding, one title line and a gap of one diameter.
        // Titles are drawn with their baseline at circleY minus that diameter.
        circleY = paddingTop + topTextPaint.fontSpacing + circleRadius * 2
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setDrawingDimensions()
        // The most lines in any status entry decide the height, so ["a", "b\nc"] gives 2.
        val bottomLines = statusList.maxOfOrNull { it.split("\n").size } ?: 0
        // The height is computed from the content alone, and heightMeasureSpec is not consulted.
        val height = circleY + circleRadius * 3 + lineHeight * bottomLines + paddingBottom
        // The view is at least wide enough for all cells at stepWidth, and is widened to the
        // offered size when that is larger.
        val width = maxOf(stepWidth * stepCount, MeasureSpec.getSize(widthMeasureSpec).toFloat())
        setMeasuredDimension(width.toInt(), height.toInt())
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (stepCount <= 0) return
        val cell = cellWidth()
        for (i in 0 until stepCount) {
            // x is the center of cell i: with 100 px cells, the centers are 50, 150, 250 and so
            // on.
            val x = cell * i + cell / 2
            // Each line joins a center to the next one, so the last step draws none.
            if (i < stepCount - 1) canvas.drawLine(x, circleY, x + cell, circleY, linePaint)
            canvas.drawCircle(x, circleY, circleRadius, linePaint)
            statusListTop.getOrNull(i)?.let { canvas.drawText(it, x, circleY - circleRadius * 2, topTextPaint) }
            // Line n of a status has its baseline at circleY + 3r + lineHeight × (n + 0.8). A
            // missing entry in either list just skips that text.
            statusList.getOrNull(i)?.split("\n")?.forEachIndexed { line, text ->
                canvas.drawText(text, x, circleY + circleRadius * 3 + lineHeight * (line + 0.8f), textPaint)
            }
        }
    }
}
