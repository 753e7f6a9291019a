/*
 * Draws a pie chart whose slice angles and colors are computed by setData. onSizeChanged must run
 * before drawing, because it sets the size fields and the bounding rectangle that onDraw reads.
 * onDraw moves the origin to the center and fills one wedge per slice.
 */
package com.welmenia.media.widget.pieView

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.welmenia.media.basiclib.R
import com.welmenia.media.extensions.toColorInt
import kotlin.properties.Delegates

class PieView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : View(context, attrs, defStyle) {
    private var mTotalWidth: Int by Delegates.notNull()
    private var mTotalHeight: Int by Delegates.notNull()
    /**
     * drawArc measures angles clockwise from three o'clock, so -90 puts the first slice at twelve
     * o'clock.
     */
    private val mStartAngle = -90f
    private val mPieList = ArrayList<PieModel>()
    /**
     * Centered on the origin to match the translate in onDraw.
     */
    private lateinit var mRectF: RectF
    private val mPaint = Paint().apply {
        isAntiAlias = true
        color = Color.WHITE
        style = Paint.Style.FILL
        strokeWidth = 1f
    }
    /**
     * Slices take colors by index modulo four, so the fifth slice reuses the first color.
     */
    private val colors = intArrayOf(
        R.color.color_f8b82e.toColorInt(),
        R.color.color_52aef8.toColorInt(),
        R.color.color_49c995.toColorInt(),
        R.color.color_5980f5.toColorInt(),
    )

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        mTotalWidth = w - paddingLeft - paddingEnd
        mTotalHeight = h - paddingTop - paddingBottom
        mRectF = RectF(
            -mTotalWidth / 2f,
            -mTotalHeight / 2f,
            mTotalWidth / 2f,
            mTotalHeight / 2f
        )
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        canvas?.translate(mTotalWidth / 2f, mTotalHeight / 2f)
        mPieList.forEach {
            // 绘制饼状图
            mPaint.color = it.color ?: Color.WHITE
            // useCenter true fills a wedge reaching the center instead of a bare arc.
            canvas?.drawArc(mRectF, it.currentStartAngle, it.sweepAngle, true, mPaint)
        }
    }

    /**
     * Stores the given models and writes their angles and colors in place. For example,
     * percentages 0.5 and 0.25 give sweeps of 180 and 90, starting at -90 and 90.
     */
    fun setData(pieList: List<PieModel>) {
        mPieList.run {
            clear()
            addAll(pieList)
            var currentStartAngle = mStartAngle
            forEachIndexed { index, pieModel ->
                pieModel.color = colors[index % colors.size]
                pieModel.currentStartAngle = currentStartAngle
                pieModel.sweepAngle = pieModel.percentage * 360
                // Each slice starts where the previous one ends.
                currentStartAngle += pieModel.sweepAngle
            }
        }
        invalidate()
    }

}
