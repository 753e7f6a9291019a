/*
 * States for a whole page load: none, loading, empty, success, a not-authorized error, or a
 * general error whose cause may be null.
 */
package com.welmenia.media.network.state

sealed class StateUiState {

    object None : StateUiState()

    object Loading : StateUiState()

    object Empty : StateUiState()

    object Success : StateUiState()

    object NotAuthError : StateUiState()

    data class Error(
        val cause: Throwable?
    ) : StateUiState() {
        override fun toString(): String {
            // A null cause or a null message both print "unknown".
            return cause?.message ?: "unknown"
        }
    }

}
