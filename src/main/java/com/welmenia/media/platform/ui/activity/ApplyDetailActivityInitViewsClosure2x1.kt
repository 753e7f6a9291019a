/*
 * Reposts each EventBean it receives, unchanged, on the LiveEventBus key like_done; as an object
 * it holds no state.
 */
package com.welmenia.media.platform.ui.activity

import com.jeremyliao.liveeventbus.LiveEventBus
import com.welmenia.media.style.model.EventBean

object ApplyDetailActivityInitViewsClosure2x1 : (EventBean) -> Unit {

    override fun invoke(eventBean: EventBean) {
        LiveEventBus.get("like_done", EventBean::class.java).post(eventBean)
    }
}
