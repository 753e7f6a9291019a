/*
 * Builds the screen's view binding on demand from the view the activity has already set as its
 * content, so it must be invoked only after setContentView.
 */
package com.welmenia.media.news.ui.activity

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding

import com.welmenia.media.news.databinding.NewsActivityGraphicLivingDetailBinding

/**
 * Takes the first child of the system content frame, which is the root of the inflated layout. If
 * nothing has been set yet, getChildAt returns null and an IllegalStateException is thrown.
 */
private val ActivityContentView: (FragmentActivity) -> View = {
    (it.findViewById<ViewGroup>(android.R.id.content)).getChildAt(0)
        ?: throw IllegalStateException(
            "Call setContentView or Use Activity's secondary constructor passing layout res id."
        )
}

class GraphicLivingDetailActivitySpecialInlinedViewBindingDefaultClosure(
    private val activity: FragmentActivity
) : () -> NewsActivityGraphicLivingDetailBinding {
    override fun invoke(): NewsActivityGraphicLivingDetailBinding {
        val view = ActivityContentView(activity)
        // Binding is created reflectively through the generated static bind(View) method
        return NewsActivityGraphicLivingDetailBinding::class.java
            .getMethod("bind", View::class.java)
            .invoke(null, view) as NewsActivityGraphicLivingDetailBinding
    }
}
