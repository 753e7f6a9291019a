/*
 * Returns the root view that an activity set with setContentView, which is the first child of the
 * android.R.id.content container.
 */
package com.welmenia.media.news.ui.activity

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity

object MediaPersonalMainActivityRootView : Function1<FragmentActivity, View> {

    /**
     * If no content view has been set, getChildAt returns null and an IllegalStateException is
     * thrown, so call this only after setContentView.
     */
    override fun invoke(activity: FragmentActivity): View =
        (activity.findViewById<ViewGroup>(android.R.id.content)).getChildAt(0)
            ?: throw IllegalStateException(
                "Call setContentView or Use Activity's secondary constructor passing layout res id."
            )
}
