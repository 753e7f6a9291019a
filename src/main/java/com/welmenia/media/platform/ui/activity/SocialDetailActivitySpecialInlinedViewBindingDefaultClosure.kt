/*
 * Builds a PlatformSocialDetailBinding from the view already placed as the activity's content, so
 * it can serve as a binding provider.
 */
package com.welmenia.media.platform.ui.activity

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding
import com.welmenia.media.platform.databinding.PlatformSocialDetailBinding

class SocialDetailActivitySpecialInlinedViewBindingDefaultClosure(private val activity: FragmentActivity) :
    () -> ViewBinding {
    override fun invoke(): ViewBinding {
        val contentView: ViewGroup =
            activity.findViewById(android.R.id.content)
        // The content frame's first child is the root set by setContentView. If this runs before a
        // layout is set, getChildAt returns null and an IllegalStateException is thrown.
        val rootView: View = contentView.getChildAt(0)
            ?: throw IllegalStateException("Call setContentView or Use Activity's secondary constructor passing layout res id.")
        // The binding's static bind(View) is looked up reflectively
        return PlatformSocialDetailBinding::class.java
            .getMethod("bind", View::class.java)
            .invoke(null, rootView) as PlatformSocialDetailBinding
    }
}
