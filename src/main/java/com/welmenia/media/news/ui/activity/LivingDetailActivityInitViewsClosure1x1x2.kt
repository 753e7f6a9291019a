/*
 * Receives the new collected state. It stores the state on the activity, so the next collect click
 * sends it, and swaps the collect icon to match.
 */
package com.welmenia.media.news.ui.activity

import com.welmenia.media.news.R

internal class LivingDetailActivityInitViewsClosure1x1x2(private val activity: LivingDetailActivity) : Function1<Boolean, Unit> {

    override fun invoke(collected: Boolean) {
        activity.isCollected = collected
        activity.binding.inBottom.ivCollect.setImageResource(
                if (activity.isCollected) R.mipmap.icon_interflow_cllection_orange_sel
                else R.mipmap.icon_interflow_cllection_black)
    }
}
