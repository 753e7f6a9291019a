/*
 * Inline helpers: a use for nullable Closeables that works like the standard one, a wrapper around
 * Comparator.reversed, and a use for TintTypedArray that recycles it afterwards. The contracts
 * tell the compiler each block runs exactly once, so a val can be assigned inside it.
 */
package com.welmenia.media.extensions

import androidx.appcompat.widget.TintTypedArray
import java.io.Closeable
import java.util.Comparator
import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.InvocationKind
import kotlin.contracts.contract

@OptIn(ExperimentalContracts::class)
public inline fun <T : Closeable?, R> T.use(block: (T) -> R): R {
    contract {
        callsInPlace(block, InvocationKind.EXACTLY_ONCE)
    }
    var exception: Throwable? = null
    try {
        return block(this)
    } catch (e: Throwable) {
        exception = e
        throw e
    } finally {
        // close, keeping a failure on close as suppressed under the original exception
        when {
            // A null receiver still runs the block, and there is nothing to close.
            this == null -> {}
            // On success, an exception thrown by close propagates to the caller.
            exception == null -> close()
            else -> try {
                close()
            } catch (closeException: Throwable) {
                exception.addSuppressed(closeException)
            }
        }
    }
}

fun <T> Comparator<T>.reversedCompat(): Comparator<T> = this.reversed()

@OptIn(ExperimentalContracts::class)
public inline fun <R> TintTypedArray.use(block: (TintTypedArray) -> R): R {
    contract {
        callsInPlace(block, InvocationKind.EXACTLY_ONCE)
    }
    try {
        return block(this)
    } finally {
        // recycle runs even if block throws; the array must not be read after this returns.
        recycle()
    }
}
