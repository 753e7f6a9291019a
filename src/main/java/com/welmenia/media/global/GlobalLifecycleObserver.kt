/*
 * Each DefaultLifecycleObserver callback for start, stop, resume and pause forwards to its onApp*
 * hook, whose default does nothing, so implementers override only the hooks they need. onCreate
 * and onDestroy keep DefaultLifecycleObserver's empty defaults.
 */
package com.welmenia.media.global

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/** Observer of the whole app (ProcessLifecycleOwner): start/stop/resume/pause arrive as onApp* calls. */
interface GlobalLifecycleObserver : DefaultLifecycleObserver {

    fun onAppStart(owner: LifecycleOwner) {}

    fun onAppStop(owner: LifecycleOwner) {}

    fun onAppResume(owner: LifecycleOwner) {}

    fun onAppPause(owner: LifecycleOwner) {}

    override fun onStart(owner: LifecycleOwner) = onAppStart(owner)

    override fun onStop(owner: LifecycleOwner) = onAppStop(owner)

    override fun onResume(owner: LifecycleOwner) = onAppResume(owner)

    override fun onPause(owner: LifecycleOwner) = onAppPause(owner)
}
