/*
 * Returns the first child of an activity's content frame, which is the root view set by
 * setContentView, and throws IllegalStateException when that frame has no child.
 */
package com.welmenia.media.platform.ui.activity

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity

object ApplyObjectSearchActivitySpecialInlinedViewBindingDefaultClosure1x1 : (FragmentActivity) -> View {

    override fun invoke(activity: FragmentActivity): View {
        val contentParent = activity.findViewById<ViewGroup>(android.R.id.content)
        return contentParent.getChildAt(0)
            ?: throw IllegalStateException("Call setContentView or Use Activity's secondary constructor passing layout res id.")
    }

}
