/*
 * Returns the first child of the activity's android.R.id.content container, which is the root of
 * the layout that was set. It throws IllegalStateException when no layout has been set.
 */
package com.welmenia.media.platform.ui.activity

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity

object TopicChooseActivityRootFinder : (FragmentActivity) -> View {

    override fun invoke(activity: FragmentActivity): View {
        return activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
            ?: throw IllegalStateException("Call setContentView or Use Activity's secondary constructor passing layout res id.")
    }
}
