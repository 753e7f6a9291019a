/*
 * A shared stateless function object taking a Coil request and a throwable, doing nothing with
 * either.
 */
package com.welmenia.media.factory.imageloader

import coil.request.ImageRequest

internal object CoilLoadImageClosure13 : (ImageRequest, Throwable) -> Unit {
    override fun invoke(request: ImageRequest, throwable: Throwable) {

    }
}
