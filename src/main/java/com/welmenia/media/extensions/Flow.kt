/*
 * Sends to a channel without suspending, turning any failure or throwable into false.
 */
package com.welmenia.media.extensions

import kotlinx.coroutines.channels.SendChannel

internal fun <E> SendChannel<E>.tryOffer(element: E) = try {
    trySend(element).isSuccess
} catch (ignore: Throwable) {
    false
}
