/*
 * States for loading further pages: none, loading, not loading with a flag for reaching the last
 * page, or an error.
 */
package com.welmenia.media.network.state

sealed class LoadMoreUiState {

    object None : LoadMoreUiState()

    object Loading : LoadMoreUiState()

    data class NotLoading(
        val endOfPaginationReached: Boolean = false
    ) : LoadMoreUiState()

    data class Error(
        val cause: Throwable
    ) : LoadMoreUiState() {
        override fun toString(): String {
            // A cause without a message prints "unknown".
            return cause.message ?: "unknown"
        }
    }

}
