/*
 * Applies a collect toggle result by storing the flag on the activity, then passing it to the
 * collect icon's execute extension with an asset path and the black image.
 */
package com.welmenia.media.news.ui.activity

import com.welmenia.media.news.R
import com.welmenia.media.style.extensions.execute

class LivingDetailActivityInitViewsClosure3x1(private val activity: LivingDetailActivity) : Function1<Boolean, Unit> {
    override fun invoke(collect: Boolean) {
        activity.isCollected = collect
        activity.binding.inBottom.ivCollect.execute(
            "lottie/collect_com.json",
            activity.isCollected,
            R.mipmap.icon_interflow_cllection_black
        )
    }
}
