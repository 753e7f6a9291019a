package com.welmenia.media.network.state

/**
 * Declares no members, so any class can implement it without extra code.
 */
interface SingleUiState {
    /** The request numbered requestCode succeeded. */
    data class Success(val requestCode: Int) : SingleUiState

    /** The request numbered requestCode failed. */
    data class Failed(val requestCode: Int) : SingleUiState
}
