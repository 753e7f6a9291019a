/*
 * Carries a success flag and optional message, usable wherever a SingleUiState is expected.
 */
package com.welmenia.media.music.model

import com.welmenia.media.network.state.SingleUiState

data class ResultStatus(var state: Boolean, var message: String? = null): SingleUiState
