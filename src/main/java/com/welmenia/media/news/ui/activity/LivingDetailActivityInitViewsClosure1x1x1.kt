/*
 * When invoked as a no-argument callback, it runs the activity's regular share flow for the given
 * live model.
 */
package com.welmenia.media.news.ui.activity

import com.welmenia.media.news.model.LiveDetailModel

internal class LivingDetailActivityInitViewsClosure1x1x1(private val activity: LivingDetailActivity,private val model: LiveDetailModel) : Function0<Unit> {

    override fun invoke() {
        activity.callShare(model)
    }
}
