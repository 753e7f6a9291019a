package com.welmenia.media.main.model

import com.welmenia.media.network.state.SingleUiState
import com.welmenia.media.news.model.CityModel

/**
 * Result of the city-list request of the tenant switch page; message carries the cities on success.
 */
data class ResultStatus(var state: Boolean, var message: List<CityModel>? = null) : SingleUiState
