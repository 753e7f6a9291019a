/*
 * Configures a LivePopup through its DSL, wiring a share handler that gets the activity and live
 * model, and a collect handler that gets only the activity.
 */
package com.welmenia.media.news.ui.activity

import com.welmenia.media.news.model.LiveDetailModel
import com.welmenia.media.style.ui.popup.LivePopup

class LivingDetailActivityInitViewsClosure1x1(private val activity: LivingDetailActivity,
                           private val model: LiveDetailModel) : Function1<LivePopup.LivePopupDsl, Unit> {
    override fun invoke(dsl: LivePopup.LivePopupDsl) {
        dsl.onShare(LivingDetailActivityInitViewsClosure1x1x1(activity, model))
        dsl.onCollect(LivingDetailActivityInitViewsClosure1x1x2(activity))
    }

}
