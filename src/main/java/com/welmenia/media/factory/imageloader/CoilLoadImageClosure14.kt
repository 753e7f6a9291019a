/*
 * A shared stateless function object taking a Coil request and its result metadata, reading
 * neither and returning at once.
 */
package com.welmenia.media.factory.imageloader

import coil.request.ImageRequest
import coil.request.ImageResult

internal object CoilLoadImageClosure14 : (ImageRequest, ImageResult.Metadata) -> Unit {
    override fun invoke(request: ImageRequest, metadata: ImageResult.Metadata) {
    }
}
