/*
 * Wraps the utility library's network checks. The suspending variant turns the callback-based
 * async check into a coroutine result and cancels the pending check when the waiting coroutine is
 * cancelled.
 */
package com.welmenia.media.utils

import android.annotation.SuppressLint
import com.blankj.utilcode.util.NetworkUtils
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

object NetworkTools {

    fun isAvailable() = NetworkUtils.isAvailable()

    fun isConnected() = NetworkUtils.isConnected()

    @SuppressLint("MissingPermission")
    suspend fun isAvailableAsync() = suspendCancellableCoroutine<Boolean> { continuation ->
        val task = NetworkUtils.isAvailableAsync { continuation.resume(it) }
        continuation.invokeOnCancellation {
            if (!task.isCanceled) {
                task.cancel()
            }
        }
    }

}
