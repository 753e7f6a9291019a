/*
 * A shared do-nothing image request callback, passed where loadImage wants an onStart hook.
 */
package com.welmenia.media.style.widget.viewer

import coil.request.ImageRequest

object ImageRequestNoOp : (ImageRequest) -> Unit {
    override fun invoke(it: ImageRequest) {}
}
