/*
 * A shared stateless function object that accepts a Coil request builder and returns without
 * changing it.
 */
package com.welmenia.media.factory.imageloader

import coil.request.ImageRequest

internal object CoilLoadRoundedImageClosure5 : (ImageRequest.Builder) -> Unit {
    override fun invoke(builder: ImageRequest.Builder) {

    }
}
