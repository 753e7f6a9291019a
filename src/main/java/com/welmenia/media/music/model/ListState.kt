/*
 * Implements SingleUiState, carrying a boolean flag and an optional message.
 */
package com.welmenia.media.music.model

import com.welmenia.media.network.state.SingleUiState

data class ListState(var state: Boolean, var message: String? = null) : SingleUiState
