/*
 * Returns the first child of the activity's content frame, which is the root set by
 * setContentView, and throws when nothing has been set yet.
 */
package com.welmenia.media.news.ui.activity

import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentActivity

object SearchActivityContentRoot : (FragmentActivity) -> View {

    override fun invoke(activity: FragmentActivity) =
        activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
            ?: throw IllegalStateException("Call setContentView or Use Activity's secondary constructor passing layout res id.")
}
