package com.welmenia.media.widget.transformer

import android.view.View
import com.youth.banner.transformer.BasePageTransformer

/**
 * The pages turn like the outer faces of a cube about their shared edge.
 */
class CubeOutTransformer : BasePageTransformer() {

    override fun transformPage(page: View, position: Float) {
        page.pivotX = if (position < 0f) page.width.toFloat() else 0f
        page.pivotY = page.height * 0.5f
        page.rotationY = 90f * position
    }
}
