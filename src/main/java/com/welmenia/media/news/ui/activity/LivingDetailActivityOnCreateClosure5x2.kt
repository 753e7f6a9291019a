package com.welmenia.media.news.ui.activity

import androidx.core.view.isVisible
import androidx.viewpager2.widget.ViewPager2

/**
 * Ties the bottom bar's visibility to the selected pager page, so index 1 must stay the chat room.
 */
class LivingDetailActivityOnCreateClosure5x2(private val activity: LivingDetailActivity) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        // The bottom bar is shown only on the chat room page.
        activity.binding.bottomRoot.isVisible = position == 1
    }
}
