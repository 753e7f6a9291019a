/*
 * Builds the detail screen's view binding from the layout already set on the activity, by binding
 * the first child of the content frame.
 */
package com.welmenia.media.platform.ui.activity

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding
import com.welmenia.media.platform.databinding.PlatformApplyDetailBinding

class ApplyDetailActivitySpecialInlinedViewBindingDefaultClosure(
        private val activity: FragmentActivity) : () -> PlatformApplyDetailBinding {

    override fun invoke(): PlatformApplyDetailBinding {
        // Throws if setContentView has not run yet, because the content frame then has no child.
        val root = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
                ?: throw IllegalStateException("Call setContentView or Use Activity's secondary constructor passing layout res id.")
        // Calls the binding's static bind(View) by reflection, so the receiver passed to invoke is
        // null.
        return PlatformApplyDetailBinding::class.java
                .getMethod("bind", View::class.java)
                .invoke(null, root) as PlatformApplyDetailBinding
    }
}
