/*
 * Returns the root view an activity inflated into its content frame, and fails fast when no
 * content view has been set.
 */
package com.welmenia.media.center.ui.activity

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity

object SwitchActivityContentView : (FragmentActivity) -> View {
    override fun invoke(activity: FragmentActivity): View {
        return activity.findViewById<ViewGroup>(android.R.id.content)
            .getChildAt(0) ?: throw IllegalStateException("Call setContentView or Use Activity's secondary constructor passing layout res id.")
    }
}
