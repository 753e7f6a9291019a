/*
 * A single UI event telling observers whether a loading indicator should show.
 */
package com.welmenia.media.network.state

data class LoadingState(
    var showLoading: Boolean
) : SingleUiState
