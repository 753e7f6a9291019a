/*
 * Shows a view in grayscale by giving it a hardware layer whose paint has a zero-saturation color
 * filter. The paint and matrix are built once on first use and shared by every view.
 */
package com.welmenia.media.utils

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.view.View

object GrayManager {
    private var mGrayPaint: Paint? = null
    private var mGrayMatrix: ColorMatrix? = null
    private fun init() {
        mGrayMatrix = ColorMatrix()
        mGrayPaint = Paint()
        // A saturation of 0 turns each color into its gray luminance value.
        mGrayMatrix!!.setSaturation(0f)
        mGrayPaint!!.colorFilter = ColorMatrixColorFilter(mGrayMatrix!!)
    }

    /**
     * 设置View的灰色
     * @param view
     */
    fun setLayerGrayType(view: View) {
        if (mGrayMatrix == null || mGrayPaint == null) {
            init()
        }
        view.setLayerType(View.LAYER_TYPE_HARDWARE, mGrayPaint)
    }
}
