/*
 * Implements SingleUiState, carrying a boolean flag and an optional LoadingEnum value; both are
 * mutable.
 */
package com.welmenia.media.music.model

import com.welmenia.media.music.LoadingEnum
import com.welmenia.media.network.state.SingleUiState

data class LoadingState(var state: Boolean, var whichLoad: LoadingEnum? = null) : SingleUiState
