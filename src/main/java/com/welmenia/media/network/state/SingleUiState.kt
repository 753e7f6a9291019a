package com.welmenia.media.network.state

/**
 * Declares no members, so any class can implement it without extra code.
 */
interface SingleUiState {

}
