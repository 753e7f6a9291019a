/*
 * Produces the activity's binding by taking the content frame's first child and calling the
 * generated static bind(View) through reflection.
 */
package com.welmenia.media.news.ui.activity

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding
import com.welmenia.media.news.databinding.NewsActivityLiveBinding

class LivingDetailActivitySpecialInlinedViewBindingDefaultClosure(private val activity: FragmentActivity) : () -> NewsActivityLiveBinding {
    override fun invoke(): NewsActivityLiveBinding {
        // With no content view set, getChildAt returns null and this throws, so it must run after
        // setContentView.
        return (activity.findViewById<ViewGroup>(android.R.id.content)
            .getChildAt(0)
            ?: throw IllegalStateException("Call setContentView or Use Activity's secondary constructor passing layout res id.")
                ).run {
                NewsActivityLiveBinding::class.java.getMethod("bind", View::class.java)
                    .invoke(null, this) as NewsActivityLiveBinding
        }
    }
}
