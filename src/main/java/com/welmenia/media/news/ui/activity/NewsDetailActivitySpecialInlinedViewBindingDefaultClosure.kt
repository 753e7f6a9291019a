/*
 * Builds the detail screen's view binding from the layout already set as the activity's content,
 * calling the binding class's bind method through reflection.
 */
package com.welmenia.media.news.ui.activity

import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentActivity

import com.welmenia.media.news.databinding.NewsActivityDetailNewBinding

class NewsDetailActivitySpecialInlinedViewBindingDefaultClosure(
    private val activity: FragmentActivity
) : () -> NewsActivityDetailNewBinding {

    override fun invoke(): NewsActivityDetailNewBinding {
        // The content frame's first child is the inflated layout root. If there is none yet,
        // error() throws an IllegalStateException with this message.
        val view = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
            ?: error("Call setContentView or Use Activity's secondary constructor passing layout res id.")
        // binding class is resolved through its static bind(View) method
        return NewsActivityDetailNewBinding::class.java.getMethod("bind", View::class.java)
            .invoke(null, view) as NewsActivityDetailNewBinding
    }
}
