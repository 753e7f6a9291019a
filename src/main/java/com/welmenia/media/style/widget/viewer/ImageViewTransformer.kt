/*
 * Builds an unattached ImageView with the same size as the given view, tagged with that view's
 * on-screen x and y. The viewer's Transformer uses it to know where the opening animation starts.
 */
package com.welmenia.media.style.widget.viewer

import android.view.View
import android.widget.ImageView
import com.github.iielse.imageviewer.core.Transformer
import com.welmenia.media.basiclib.R

/**
 * 假图生成器
 */
internal fun fakeStartView(view: View): ImageView {
    val width = view.width
    val height = view.height
    val lc = IntArray(2)
    view.getLocationOnScreen(lc)
    val scaleType = ImageView.ScaleType.CENTER_CROP

    return ImageView(view.context)
        .apply {
            // The bounds are set directly from zero, so the image view reports the source's width
            // and height without ever being laid out.
            left = 0
            right = width
            top = 0
            bottom = height
            this.scaleType = scaleType
            setTag(R.id.viewer_start_view_location_0, lc[0])// itemView的X坐标
            setTag(R.id.viewer_start_view_location_1, lc[1])// itemView的Y坐标
        }
}

/**
 * The viewer opens out of [view], whichever image is shown first.
 */
class ImageViewTransformer(private val view: View) : Transformer {
    /**
     * The key is ignored, so every page maps back to the same view, and each call builds a new
     * ImageView.
     */
    override fun getView(key: Long): ImageView = fakeStartView(view)
}
