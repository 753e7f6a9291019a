/*
 * Success handler for the rating upload; it ignores the returned string and marks the upload done.
 */
package com.welmenia.media.platform.viewmodels

internal class ApplyDetailViewModelUploadRatingClosure1x2(
    private val viewModel: ApplyDetailViewModel
) : suspend (String) -> Unit {

    override suspend fun invoke(result: String) {
        with(viewModel) {
            _uploadRating.value = true
        }
    }
}
