/*
 * Carries four per-corner radii in dp, which the background helpers convert to pixels before
 * building a drawable.
 */
package com.welmenia.media.style.extensions

/**
 * 圆角半径
 */
data class CornersRadius(
    val cornersBottomLeftRadiusDP: Float,
    val cornersBottomRightRadiusDP: Float,
    val cornersTopLeftRadiusDP: Float,
    val cornersTopRightRadiusDP: Float
) {
    /**
     * Applies one radius to all four corners.
     */
    constructor(cornersRadiusDP: Float): this(
        cornersRadiusDP,
        cornersRadiusDP,
        cornersRadiusDP,
        cornersRadiusDP
    )
}
