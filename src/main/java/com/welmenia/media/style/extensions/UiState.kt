/*
 * Extension helpers that set the UiState held by a MutableStateFlow, or emit one through a
 * MutableSharedFlow, so callers never build state objects themselves. The StateFlow variants
 * replace the state outright and ignore the previous value. Only error and success have SharedFlow
 * variants, which suspend while emitting.
 */
package com.welmenia.media.style.extensions

import com.welmenia.media.network.UiState
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

fun <T : Any> MutableStateFlow<UiState<T>>.updateError(cause: Throwable) {
    this.update { UiState.Error(cause) }
}

fun <T : Any> MutableStateFlow<UiState<T>>.updateSuccess(mode: T) {
    this.update { UiState.Success(mode) }
}

fun <T : Any> MutableStateFlow<UiState<T>>.updateEmpty() {
    this.update { UiState.Empty }
}

fun <T : Any> MutableStateFlow<UiState<T>>.updateComplete() {
    this.update { UiState.Complete }
}

fun <T : Any> MutableStateFlow<UiState<T>>.updateLoading() {
    this.update { UiState.Loading }
}

fun <T : Any> MutableStateFlow<UiState<T>>.updateNoMoreData() {
    this.update { UiState.NoMoreData }
}

/**
 * Unlike a StateFlow, a SharedFlow delivers every emission, even one equal to the last.
 */
suspend fun <T : Any> MutableSharedFlow<UiState<T>>.updateError(cause: Throwable) {
    emit(UiState.Error(cause))
}

suspend fun <T : Any> MutableSharedFlow<UiState<T>>.updateSuccess(mode: T) {
    emit((UiState.Success(mode)))
}
