/*
 * Adapts four lambdas into a Coil ImageRequest.Listener: each overridden callback passes its
 * arguments unchanged to the lambda of the same name and adds no logic of its own.
 */
package com.welmenia.media.factory.imageloader

import coil.request.ImageRequest
import coil.request.ImageResult

/**
 * All four lambdas are required, so a caller that needs only some of them passes no-op lambdas
 * like the defaults in ImageLoaderService.loadImage.
 */
class LambdaImageRequestListener(
    private val onStart: (request: ImageRequest) -> Unit,
    private val onCancel: (request: ImageRequest) -> Unit,
    private val onError: (request: ImageRequest, throwable: Throwable) -> Unit,
    private val onSuccess: (request: ImageRequest, metadata: ImageResult.Metadata) -> Unit
) :
    ImageRequest.Listener {
    override fun onStart(request: ImageRequest) {
        onStart.invoke(request)
    }

    override fun onCancel(request: ImageRequest) {
        onCancel.invoke(request)
    }

    override fun onError(request: ImageRequest, throwable: Throwable) {
        onError.invoke(request, throwable)
    }

    override fun onSuccess(request: ImageRequest, metadata: ImageResult.Metadata) {
        onSuccess.invoke(request, metadata)
    }

}
