package com.welmenia.media.video.ui.activity

import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentActivity

/**
 * Finds the appropriate root view in an activity.
 *
 * @param activity [FragmentActivity] in which to find the root view
 * @return the root view in the activity
 */
internal object VideoAdRootViewFinder : (FragmentActivity) -> View {
  override fun invoke(activity: FragmentActivity): View {
    // The cast throws if the content frame is not a ViewGroup; only its first child counts as the
    // root.
    val contentView = activity.findViewById(android.R.id.content) as ViewGroup
    // Returns null when no layout has been set, so this must run after onCreate inflates it.
    return contentView.getChildAt(0)
        ?: throw IllegalStateException(
            "Call setContentView or Use Activity's secondary constructor passing layout res id.",
        )
  }
}
