/*
 * Shows the activity's bottom bar only while the pager's page at position 1 is selected.
 */
package com.welmenia.media.news.ui.activity

import android.view.View
import androidx.viewpager2.widget.ViewPager2

class GraphicLivingDetailActivityOnCreateClosure4x2 internal constructor(
    private val activity: GraphicLivingDetailActivity
) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        // GONE, not INVISIBLE, so the bar frees its layout space on other pages.
        activity.binding.bottomRoot.visibility = if (position == 1) View.VISIBLE else View.GONE
    }
}
