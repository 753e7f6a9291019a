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
internal object TikTokRootViewFinder : (FragmentActivity) -> View {
  override fun invoke(activity: FragmentActivity): View {
    // The cast throws if the content frame is not a ViewGroup; only its first child is treated as
    // the layout root.
    val contentView = activity.findViewById(android.R.id.content) as ViewGroup
    // Returns null before setContentView, so this must run after the layout is inflated.
    return contentView.getChildAt(0)
        ?: throw IllegalStateException(
            "Call setContentView or Use Activity's secondary constructor passing layout res id.",
        )
  }
}
