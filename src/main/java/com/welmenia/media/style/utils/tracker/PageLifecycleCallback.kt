/*
 * Times how long each activity annotated with PageWhitelist stays resumed, and passes the activity
 * with start and end milliseconds to onTrack. Resume stores the start, pause reports and clears
 * it, and destroy removes any leftover entry.
 */
package com.welmenia.media.style.utils.tracker

import android.app.Activity
import android.content.Context
import com.blankj.utilcode.util.Utils
import com.welmenia.media.style.utils.tracker.annotations.PageWhitelist
import com.welmenia.media.utils.AnnotationUtils
import java.util.WeakHashMap

class PageLifecycleCallback : Utils.ActivityLifecycleCallbacks() {

    /**
     * Weak keys: this map alone never keeps an activity alive.
     */
    private val resumeTimeMap: MutableMap<Context, Long> = WeakHashMap()

    var onTrack: ((Activity, Long, Long) -> Unit)? = null

    override fun onActivityResumed(activity: Activity) {
        super.onActivityResumed(activity)
        if (AnnotationUtils.isAnnotationPresent(
                activity.javaClass.annotations,
                PageWhitelist::class.java
            )
        ) {
            resumeTimeMap[activity] = System.currentTimeMillis()
        }
    }

    override fun onActivityPaused(activity: Activity) {
        super.onActivityPaused(activity)
        if (AnnotationUtils.isAnnotationPresent(
                activity.javaClass.annotations,
                PageWhitelist::class.java
            )
        ) {
            // A missing start is passed to onTrack as 0.
            val startTime = resumeTimeMap[activity] ?: 0L
            val endTime = System.currentTimeMillis()

            onTrack?.invoke(activity, startTime, endTime)

            // Removed only after reporting, so a second pause with no resume in between finds no
            // start and passes 0.
            resumeTimeMap.remove(activity)
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        super.onActivityDestroyed(activity)
        if (AnnotationUtils.isAnnotationPresent(
                activity.javaClass.annotations,
                PageWhitelist::class.java
            )
        ) {
            // Clears an entry left behind if the activity is destroyed without a pause that
            // removed it.
            resumeTimeMap.remove(activity)
        }
    }
}
