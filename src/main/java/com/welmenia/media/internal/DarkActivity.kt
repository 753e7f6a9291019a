/*
 * Lets an activity draw its whole window in grayscale. A subclass turns this on by making
 * onDarkMode return true.
 */
package com.welmenia.media.internal

import android.content.Context
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity

/**
 * 置灰 Activity
 */
open class DarkActivity : AppCompatActivity {
    constructor() : super()
    constructor(@LayoutRes layoutId: Int) : super(layoutId)

    /**
     * The inflater calls this for every view it creates, so when gray mode is on, the decor view's
     * layer is set again on each inflation.
     */
    override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {

        if (onDarkMode()) {
            val paint = Paint()
            val cMatrix = ColorMatrix()
            // Saturation 0 turns each pixel into its gray value, and because the paint sits on the
            // decor view, all child views are drawn gray.
            cMatrix.setSaturation(0f)
            paint.colorFilter = ColorMatrixColorFilter(cMatrix)
            window.decorView.setLayerType(View.LAYER_TYPE_HARDWARE, paint)
        }
        return super.onCreateView(name, context, attrs)
    }

    /**
     * The default false leaves drawing unchanged.
     */
    open fun onDarkMode(): Boolean = false
}
