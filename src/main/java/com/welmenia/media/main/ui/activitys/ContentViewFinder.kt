/*
 * Finds the root view that an activity set as its content, failing loudly when no layout has been
 * set yet.
 */
package com.welmenia.media.main.ui.activitys

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity

object ContentViewFinder : (FragmentActivity) -> View {
    override fun invoke(activity: FragmentActivity): View {
        // Child 0 of the android.R.id.content container is the view given to setContentView;
        // before that, getChildAt returns null and the exception is thrown.
        return (activity.findViewById<ViewGroup>(android.R.id.content)).getChildAt(0)
            ?: throw IllegalStateException("Call setContentView or Use Activity's secondary constructor passing layout res id.")
    }
}
