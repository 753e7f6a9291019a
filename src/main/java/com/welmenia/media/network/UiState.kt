/*
 * Screen loading states. Data-less states are objects typed Nothing, and covariance lets them fit
 * any UiState<T>.
 */
package com.welmenia.media.network

sealed class UiState<out T : Any> {
    object None : UiState<Nothing>()

    object Empty : UiState<Nothing>()

    object Loading : UiState<Nothing>()

    data class Error(val cause: Throwable?) : UiState<Nothing>() {
        override fun toString(): String {
            // Falls back to "unknown" when the cause or its message is null.
            return cause?.message?:"unknown"
        }
    }

    data class Success<out T : Any>(val model: T?) : UiState<T>()

    object Complete : UiState<Nothing>()

    object NoMoreData : UiState<Nothing>()
}
