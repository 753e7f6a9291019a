/*
 * Returns the first child of the activity's android.R.id.content container, which is the inflated
 * layout root. It throws IllegalStateException when no content view has been set yet.
 */
package com.welmenia.media.mall.ui.activity

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity

object MallOrderDetailViewBindingRootLookup : Function1<FragmentActivity, View> {
  public override operator fun invoke(activity: FragmentActivity) =
    activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)?:throw
        IllegalStateException("Call setContentView or Use Activity's secondary constructor passing layout res id.")
}
