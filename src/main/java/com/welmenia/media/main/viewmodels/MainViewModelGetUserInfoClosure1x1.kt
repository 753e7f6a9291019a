/*
 * Receives a Boolean flow's error and does nothing with it, emitting no fallback value.
 */
package com.welmenia.media.main.viewmodels

import kotlinx.coroutines.flow.FlowCollector

internal class MainViewModelGetUserInfoClosure1x1 : suspend (FlowCollector<Boolean>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Boolean>, e: Throwable) {
        // Errors are ignored.
    }
}
