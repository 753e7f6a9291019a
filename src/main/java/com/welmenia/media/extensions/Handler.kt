/*
 * Main-thread scheduling helpers; an async main-looper handler keeps posted messages free of
 * synchronization barriers, and the view helpers return their Runnable so it can be cancelled.
 */
package com.welmenia.media.extensions

import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.core.os.HandlerCompat

inline fun isMainThread(): Boolean = Looper.myLooper() == Looper.getMainLooper()

inline fun createAsync(): Handler = HandlerCompat.createAsync(Looper.getMainLooper())

/**
 * Always posts, so even on the main thread block runs later, not inline; each call builds a new
 * Handler.
 */
inline fun runOnUIThread(crossinline block: () -> Unit) {
    createAsync().post { block() }
}

inline fun runOnUIThread(delayInMillis: Long, crossinline block: () -> Unit) {
    createAsync().postDelayed({ block() }, delayInMillis)
}

inline fun ViewGroup.postDelayed(delayInMillis: Long = 50, crossinline action: () -> Unit): Runnable {
    val runnable = Runnable { action() }
    postDelayed(runnable, delayInMillis)
    return runnable
}

inline fun View.postDelayed(delayInMillis: Long = 50, crossinline action: () -> Unit): Runnable {
    val runnable = Runnable { action() }
    postDelayed(runnable, delayInMillis)
    return runnable
}
