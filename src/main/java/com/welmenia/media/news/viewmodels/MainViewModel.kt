/*
 * Exposes newspaper and hot-word results as shared flows of UiState. Each getter launches a
 * request in viewModelScope and emits Error if the flow fails, or Success for each value.
 */
package com.welmenia.media.news.viewmodels

import androidx.lifecycle.viewModelScope
import com.welmenia.media.extensions.takeCompat
import com.welmenia.media.network.state.UiState
import com.welmenia.media.news.api.Api
import com.welmenia.media.news.model.NewspaperModel
import com.welmenia.media.style.base.BaseViewModel
import com.welmenia.media.style.base.generateDataFlow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class MainViewModel : BaseViewModel() {
    /**
     * A default MutableSharedFlow has no replay, so values emitted while nobody collects are lost.
     * Collectors must subscribe before getNewspaper or getHotWord is called.
     */
    private val _newsPaperStateFlow = MutableSharedFlow<UiState<NewspaperModel>>()
    val newsPaperStateFlow: SharedFlow<UiState<NewspaperModel>> = _newsPaperStateFlow

    private val _hotWordStateFlow = MutableSharedFlow<UiState<List<String>>>()
    val hotWordStateFlow: SharedFlow<UiState<List<String>>> = _hotWordStateFlow

    fun getNewspaper() {
        // Each call starts a separate coroutine that nothing cancels, so overlapping calls can
        // emit results in any order.
        viewModelScope.launch {
            Api.service.getNewspaper().generateDataFlow()
                .catch {
                    _newsPaperStateFlow.emit(UiState.Error(it))
                }.collectLatest {
                    _newsPaperStateFlow.emit(UiState.Success(it))
                }
        }
    }

    /**
     * 热词
     */
    fun getHotWord() {
        viewModelScope.launch {
            Api.service
                .searchHot()
                .generateDataFlow()
                .catch {
                    _hotWordStateFlow.emit(UiState.Error(it))
                }
                .collectLatest {
                    // The list goes through takeCompat(4) first. collectLatest cancels this emit
                    // if a newer value arrives while it is suspended.
                    _hotWordStateFlow.emit(UiState.Success(it.takeCompat(4)))
                }
        }
    }
}
