package com.welmenia.media.widget.transformer

import android.view.View
import com.youth.banner.transformer.BasePageTransformer

/**
 * Plain slide: every page is drawn as laid out, without offset, fade or scale.
 */
class DefaultTransformer : BasePageTransformer() {

    override fun transformPage(page: View, position: Float) {
        page.translationX = 0f
        page.alpha = 1f
        page.scaleX = 1f
        page.scaleY = 1f
        page.rotationY = 0f
    }
}
