/*
 * Collector for Boolean values that discards each one, so collecting only drives the flow.
 */
package com.welmenia.media.main.viewmodels

internal class MainViewModelGetUserInfoClosure1x2 : suspend (Boolean) -> Unit {
    override suspend fun invoke(value: Boolean) {
        // Collected values are ignored.
    }
}
