/*
 * Returns an activity's layout root, the first child of the android.R.id.content frame, and throws
 * IllegalStateException when no content view was set yet.
 */
package com.welmenia.media.video.ui.activity

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity

/**
 * Content root view from activity
 */
object ContentRootView : (FragmentActivity) -> View {
    override fun invoke(activity: FragmentActivity): View {
        return activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
            ?: error("Call setContentView or Use Activity's secondary constructor passing layout res id.")
    }
}
