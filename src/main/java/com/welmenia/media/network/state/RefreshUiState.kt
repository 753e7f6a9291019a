/*
 * Refresh has only two states, none or complete, and carries no data.
 */
package com.welmenia.media.network.state

sealed class RefreshUiState {

    object None : RefreshUiState()

    object Complete : RefreshUiState()

}
