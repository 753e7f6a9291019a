/*
 * A shared stateless function object that accepts a built Coil request and returns without acting
 * on it.
 */
package com.welmenia.media.factory.imageloader

import coil.request.ImageRequest

internal object CoilLoadImageClosure11 : (ImageRequest) -> Unit {
    override fun invoke(request: ImageRequest) {
    }
}
