package com.welmenia.media.factory.imageloader

import android.graphics.drawable.Drawable
import android.view.ViewGroup
import androidx.annotation.ColorInt
import eightbitlab.com.blurview.BlurView

/** Blurs what root draws behind this view (frameClear first fills the frame), tinted with overlayColor. */
fun BlurView.withBlur(root: ViewGroup, frameClear: Drawable?, radius: Float, @ColorInt overlayColor: Int) {
    setupWith(root)
        .setFrameClearDrawable(frameClear)
        .setBlurRadius(radius)
        .setOverlayColor(overlayColor)
}
