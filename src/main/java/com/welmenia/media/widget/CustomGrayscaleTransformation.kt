/*
 * Redraws a decoded Coil image through a saturation colour matrix onto a pooled ARGB_8888 bitmap
 * the same size as the input. The key, equality and hash all use the saturation value, so
 * instances with different settings produce separate results.
 */
package com.welmenia.media.widget

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import coil.bitmap.BitmapPool
import coil.size.Size
import coil.transform.Transformation

class CustomGrayscaleTransformation(
        private val sat: Float = 0f
) : Transformation {

    /**
     * Putting sat in the key stores, for example, sat 0 and sat 0.5 as separate cached results.
     */
    override fun key(): String = "${CustomGrayscaleTransformation::class.java.name}-$sat"

    override suspend fun transform(pool: BitmapPool, input: Bitmap, size: Size): Bitmap {
        val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
        val matrix = ColorMatrix()
        // A saturation of 0 removes all colour, giving grayscale, while 1 leaves colours
        // unchanged.
        matrix.setSaturation(sat)
        paint.colorFilter = ColorMatrixColorFilter(matrix)

        val output = pool.get(input.width, input.height, Bitmap.Config.ARGB_8888)
        Canvas(output).drawBitmap(input, 0f, 0f, paint)
        return output
    }

    override fun equals(other: Any?) = other is CustomGrayscaleTransformation && sat == other.sat
    override fun hashCode() = 31 * javaClass.hashCode() + sat.hashCode()
    override fun toString() = "CustomGrayscaleTransformation()"
}
