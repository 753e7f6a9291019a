/*
 * Yields the root view set by setContentView, taken as the first child of the activity's content
 * frame.
 */
package com.welmenia.media.video.ui.activity

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity

@PublishedApi
internal object RootViewFinder : (FragmentActivity) -> View {
    override fun invoke(activity: FragmentActivity): View {
        // No child means no content was set yet, so error throws IllegalStateException.
        return activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
            ?: error("Call setContentView or Use Activity's secondary constructor passing layout" + " res id.")
    }
}
