package com.welmenia.media.calendar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import java.util.Calendar as JavaCalendar

/**
 * The current month as a grid of seven columns, Sunday first. Today is drawn in the selected
 * colours; the days given to [setSchemeDate] are drawn in their scheme colour.
 */
class CalendarView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val today = JavaCalendar.getInstance()
    val curYear: Int get() = today.get(JavaCalendar.YEAR)
    val curMonth: Int get() = today.get(JavaCalendar.MONTH) + 1
    val curDay: Int get() = today.get(JavaCalendar.DAY_OF_MONTH)

    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textAlign = Paint.Align.CENTER
        textSize = 14 * resources.displayMetrics.scaledDensity
        color = Color.DKGRAY
    }
    private val circlePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var selectedColor = Color.BLUE
    private var selectedTextColor = Color.WHITE
    private var schemeTextColor = Color.WHITE
    private var schemes: Map<String, Calendar> = emptyMap()

    /** Shows the current month only (the only mode this view has). */
    fun setOnlyCurrentMode() = invalidate()

    fun setSelectedColor(selectedThemeColor: Int, selectedTextColor: Int, selectedLunarTextColor: Int) {
        selectedColor = selectedThemeColor
        this.selectedTextColor = selectedTextColor
        invalidate()
    }

    /** The scheme colour of a day comes from its [Calendar]; here the text colour is set. */
    fun setSchemeColor(schemeColor: Int, schemeTextColor: Int, schemeLunarTextColor: Int) {
        this.schemeTextColor = schemeTextColor
        invalidate()
    }

    /** Called by the font setup (FontUtils) to draw the days in the app's font. */
    fun setTypeface(typeface: Typeface?) {
        textPaint.typeface = typeface
        invalidate()
    }

    /** Marks the days, keyed by [Calendar.toString]. */
    fun setSchemeDate(dates: Map<String, Calendar>) {
        schemes = dates
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        setMeasuredDimension(width, resolveSize(width / 7 * rows(), heightMeasureSpec))
    }

    private fun firstWeekday(): Int = (today.clone() as JavaCalendar).run {
        set(JavaCalendar.DAY_OF_MONTH, 1)
        get(JavaCalendar.DAY_OF_WEEK) - 1
    }

    private fun rows(): Int = (firstWeekday() + today.getActualMaximum(JavaCalendar.DAY_OF_MONTH) + 6) / 7

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val cell = width / 7f
        val rowHeight = height.toFloat() / rows()
        val offset = firstWeekday()
        for (day in 1..today.getActualMaximum(JavaCalendar.DAY_OF_MONTH)) {
            val index = offset + day - 1
            val x = cell * (index % 7) + cell / 2
            val y = rowHeight * (index / 7) + rowHeight / 2
            val key = Calendar().also { it.year = curYear; it.month = curMonth; it.day = day }.toString()
            val scheme = schemes[key]
            textPaint.color = when {
                day == curDay -> selectedTextColor.also { circlePaint.color = selectedColor }
                scheme != null -> schemeTextColor.also { circlePaint.color = scheme.schemeColor }
                else -> Color.DKGRAY
            }
            if (day == curDay || scheme != null) canvas.drawCircle(x, y, minOf(cell, rowHeight) * 0.4f, circlePaint)
            canvas.drawText(day.toString(), x, y - (textPaint.ascent() + textPaint.descent()) / 2, textPaint)
        }
    }
}
