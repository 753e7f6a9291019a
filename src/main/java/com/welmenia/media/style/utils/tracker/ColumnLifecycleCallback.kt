/*
 * Measures how long fragments whose class carries ColumnWhitelist stay on screen, and hands each
 * span to onTrack as start and end milliseconds. Each FragmentActivity gets its own
 * FragmentLifecycleListener when it is created, and that listener is unregistered when the
 * activity is destroyed. Resume and show start a span, while pause and hide end it. The entry in
 * resumeTimeMap is removed before a span is reported, so each span is reported at most once.
 */
package com.welmenia.media.style.utils.tracker

import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.blankj.utilcode.util.Utils
import com.welmenia.media.base.BaseFragment
import com.welmenia.media.callback.OnFragmentVisibleListener
import com.welmenia.media.style.utils.tracker.annotations.ColumnWhitelist
import com.welmenia.media.utils.AnnotationUtils
import java.util.WeakHashMap

class ColumnLifecycleCallback : Utils.ActivityLifecycleCallbacks() {

    /**
     * Keeps each activity's listener so it can be unregistered; weak keys mean this map alone
     * never keeps a destroyed activity alive.
     */
    private val listenerMap: MutableMap<Context, FragmentLifecycleListener> = WeakHashMap()

    /**
     * Receives the fragment plus the span's start and end in epoch milliseconds; while null,
     * nothing is reported.
     */
    var onTrack: ((Fragment, Long, Long) -> Unit)? = null

    override fun onActivityCreated(activity: Activity) {
        super.onActivityCreated(activity)
        if (activity is FragmentActivity) {
            val manager = activity.supportFragmentManager
            val listener = FragmentLifecycleListener()
            listenerMap[activity] = listener
            // true makes the callbacks recursive, so fragments in child fragment managers are
            // timed as well.
            manager.registerFragmentLifecycleCallbacks(listener, true)
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        super.onActivityDestroyed(activity)
        if (activity is FragmentActivity) {
            val manager = activity.supportFragmentManager
            // Unregister the listener that was registered for this activity
            val listener = listenerMap.remove(activity)
            if (listener != null) {
                manager.unregisterFragmentLifecycleCallbacks(listener)
            }
        }
    }

    private inner class FragmentLifecycleListener :
        FragmentManager.FragmentLifecycleCallbacks(), OnFragmentVisibleListener {

        /**
         * Start time per visible fragment for this activity; weak keys let fragments that are gone
         * be collected.
         */
        private val resumeTimeMap: MutableMap<Fragment, Long> = WeakHashMap()

        override fun onFragmentAttached(
            fm: FragmentManager,
            fragment: Fragment,
            context: Context
        ) {
            super.onFragmentAttached(fm, fragment, fragment.requireActivity())
            if (AnnotationUtils.isAnnotationPresent(
                    fragment.javaClass.annotations,
                    ColumnWhitelist::class.java
                ) && fragment is BaseFragment
            ) {
                // Only a BaseFragment can take this visibility listener, so other whitelisted
                // fragments are timed by resume and pause alone.
                fragment.mOnVisibleChangedListener = this
            }
        }

        override fun onFragmentResumed(fm: FragmentManager, fragment: Fragment) {
            super.onFragmentResumed(fm, fragment)
            if (AnnotationUtils.isAnnotationPresent(
                    fragment.javaClass.annotations,
                    ColumnWhitelist::class.java
                )
            ) {
                // The zero is replaced at once by onVisibleChanged(true), which stores the current
                // time.
                resumeTimeMap[fragment] = 0L
                onVisibleChanged(fragment, true)
            }
        }

        override fun onFragmentPaused(fm: FragmentManager, fragment: Fragment) {
            super.onFragmentPaused(fm, fragment)
            if (AnnotationUtils.isAnnotationPresent(
                    fragment.javaClass.annotations,
                    ColumnWhitelist::class.java
                )
            ) {
                // The entry is taken first so onVisibleChanged does not report the same span; a
                // missing entry means the fragment was hidden and its span was already reported.
                val startTime = resumeTimeMap.remove(fragment)
                onVisibleChanged(fragment, false)
                val endTime = System.currentTimeMillis()

                // Example: resumed at 1000 and paused at 4000 reports (1000, 4000). If the
                // fragment was hidden at 2500, the hide already reported (1000, 2500) and removed
                // the entry, so startTime is null here and nothing more is sent.
                if (startTime != null) {
                    onTrack?.invoke(fragment, startTime, endTime)
                }
            }
        }

        override fun onFragmentDetached(fm: FragmentManager, fragment: Fragment) {
            super.onFragmentDetached(fm, fragment)
            if (AnnotationUtils.isAnnotationPresent(
                    fragment.javaClass.annotations,
                    ColumnWhitelist::class.java
                )
            ) {
                // Drops any start time still held, so a later reattach begins with no entry.
                resumeTimeMap.remove(fragment)
            }
        }

        /**
         * Showing starts the timer; hiding reports the span so far and stops it.
         */
        override fun onVisibleChanged(f: Fragment, visible: Boolean) {
            if (visible) {
                resumeTimeMap[f] = System.currentTimeMillis()
            } else {
                resumeTimeMap.remove(f)?.let { onTrack?.invoke(f, it, System.currentTimeMillis()) }
            }
        }
    }
}
