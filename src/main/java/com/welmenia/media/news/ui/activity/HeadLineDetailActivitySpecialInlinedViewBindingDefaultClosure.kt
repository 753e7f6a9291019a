/*
 * Creates the headline detail view binding from the view the activity already shows.
 */
package com.welmenia.media.news.ui.activity

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding
import com.welmenia.media.news.databinding.NewsActivityHeadlineDetailBinding

class HeadLineDetailActivitySpecialInlinedViewBindingDefaultClosure(
    private val activity: FragmentActivity
) : () -> NewsActivityHeadlineDetailBinding {
    override fun invoke(): NewsActivityHeadlineDetailBinding {
        // Takes the first child of the content frame, which exists only after setContentView;
        // otherwise it throws.
        val rootView =
            activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
                ?: throw IllegalStateException("Call setContentView or Use Activity's secondary constructor passing layout res id.")
        // The binding is found by reflection on the static bind(View) method, so invoke gets a
        // null receiver.
        val bindViewMethod = NewsActivityHeadlineDetailBinding::class.java
            .getMethod("bind", View::class.java)
        return bindViewMethod.invoke(null, rootView) as NewsActivityHeadlineDetailBinding
    }
}
