/*
 * Pages within one page of the centre shrink with their distance from it, are drawn back toward it
 * and fade along with their scale, while pages farther out are only made transparent.
 */
package com.welmenia.media.widget.transformer

import android.view.View
import com.youth.banner.transformer.BasePageTransformer
import kotlin.math.abs
import kotlin.math.max

/**
 * Slide in which the pages off the centre shrink (to 85%) and fade (to 50%).
 */
class ZoomOutSlideTransformer : BasePageTransformer() {

    override fun transformPage(page: View, position: Float) {
        if (position < -1f || position > 1f) {
            page.alpha = 0f
            return
        }
        val scale = max(MIN_SCALE, 1 - abs(position))
        val verticalMargin = page.height * (1 - scale) / 2
        val horizontalMargin = page.width * (1 - scale) / 2
        page.translationX = if (position < 0) horizontalMargin - verticalMargin / 2 else -horizontalMargin + verticalMargin / 2
        page.scaleX = scale
        page.scaleY = scale
        // Alpha follows scale linearly: at position 0.1 the scale is 0.9, giving 0.5 + 0.05 / 0.15
        // × 0.5 ≈ 0.67, and from position 0.15 outward the scale stays at 0.85 and alpha at 0.5.
        page.alpha = MIN_ALPHA + (scale - MIN_SCALE) / (1 - MIN_SCALE) * (1 - MIN_ALPHA)
    }

    private companion object {
        const val MIN_SCALE = 0.85f
        const val MIN_ALPHA = 0.5f
    }
}
