/*
 * Generic result states where Success and Additional carry a model of type T; None, Empty and
 * Error extend UiState<Nothing>, so the covariant out T lets them stand for any UiState<T>.
 */
package com.welmenia.media.network.state

sealed class UiState<out T : Any?> {

    object None : UiState<Nothing>()

    object Empty : UiState<Nothing>()

    data class Success<T>(
        val model: T
    ) : UiState<T>()

    data class Additional<T>(
        val model: T
    ) : UiState<T>()

    data class Error(
        val cause: Throwable?
    ) : UiState<Nothing>() {
        /**
         * Wraps a plain message in a Throwable, so toString returns that message.
         */
        constructor(message: String) : this(Throwable(message))

        override fun toString(): String {
            return cause?.message ?: "unknown"
        }
    }

}
