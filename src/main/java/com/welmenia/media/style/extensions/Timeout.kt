/*
 * Runs a suspending request under a time limit, returning null on timeout or on any thrown error,
 * which goes to action.
 */
package com.welmenia.media.style.extensions

import kotlinx.coroutines.withTimeoutOrNull

/**
 * Default limit: two seconds.
 */
private const val TIMEOUT_MILLIS: Long = 2 * 1000

suspend fun <T> timeout(
    request: suspend () -> T,
    timeMillis: Long = TIMEOUT_MILLIS,
    action: (Throwable) -> Unit = {}
): T? {
    return try {
        withTimeoutOrNull(timeMillis) {
            request()
        }
    } catch (e: Throwable) {
        action(e)
        null
    }
}
