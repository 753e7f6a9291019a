/*
 * Thin wrappers over LiveEventBus where the receiver string is the event key and the reified type
 * T sets the channel's value type, so a poster and its observers must use the same key and the
 * same T.
 */
package com.welmenia.media.extensions

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.jeremyliao.liveeventbus.LiveEventBus
import com.welmenia.media.model.UserInfo
import kotlin.LazyThreadSafetyMode.NONE

@Suppress("UNCHECKED_CAST")
inline fun <reified T : Any> String.post(value: T) = LiveEventBus.get(this, T::class.java).post(value)

inline fun <reified T : Any> String.postAcrossProcess(value: T) =
    LiveEventBus.get(this, T::class.java).postAcrossProcess(value)

inline fun <reified T : Any> String.postAcrossApp(value: T) =
    LiveEventBus.get(this, T::class.java).postAcrossApp(value)

inline fun <reified T : Any> String.postDelay(value: T, delay: Long = 1000) =
    LiveEventBus.get(this, T::class.java).postDelay(value, delay)

inline fun <reified T : Any> String.postOrderly(value: T) =
    LiveEventBus.get(this, T::class.java).postOrderly(value)

inline fun <reified T : Any> String.broadcast(
    value: T,
    foreground: Boolean = true,
    onlyInApp: Boolean = true,
) = LiveEventBus.get(this, T::class.java).broadcast(value, foreground, onlyInApp)

/**
 * Bound to the owner's lifecycle, so the observer is dropped when the owner is destroyed; the
 * sticky variant below also delivers the last value posted before subscribing.
 */
inline fun <reified T : Any> String.observe(
    owner: LifecycleOwner,
    crossinline onChanged: (t: T) -> Unit,
) = LiveEventBus.get(this, T::class.java).observe(owner, Observer { onChanged(it) })

inline fun <reified T : Any> String.observeSticky(
    owner: LifecycleOwner,
    crossinline onChanged: (t: T) -> Unit,
) = LiveEventBus.get(this, T::class.java).observeSticky(owner, Observer { onChanged(it) })

/**
 * Not tied to a lifecycle; pass the same Observer instance to removeObserver to stop it.
 */
inline fun <reified T : Any> String.observeForever(observer: Observer<T>) =
    LiveEventBus.get(this, T::class.java).observeForever(observer)

inline fun <reified T : Any> String.observeStickyForever(observer: Observer<T>) =
    LiveEventBus.get(this, T::class.java).observeStickyForever(observer)

inline fun <reified T : Any> String.removeObserver(observer: Observer<T>) =
    LiveEventBus.get(this, T::class.java).removeObserver(observer)

/**
 * Always uses the fixed login key whatever T is; NONE makes the lazy unsynchronized, so its first
 * read should not race across threads.
 */
inline fun <reified T : Any> liveEventBus() = lazy(NONE) {
    LiveEventBus.get("event_key_login_all", T::class.java)
}

/** The login-success event (the UserInfo posted on "event_key_login_all"). */
fun loginSucEventBus() = liveEventBus<UserInfo>()
