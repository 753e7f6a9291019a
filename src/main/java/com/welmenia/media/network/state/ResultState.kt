/*
 * A single UI event holding an operation's outcome, an optional message and an optional model.
 */
package com.welmenia.media.network.state

data class ResultState<T>(
    var isSuccess: Boolean,
    var message: String? = null,
    var model: T? = null
) : SingleUiState
