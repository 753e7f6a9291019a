/*
 * Sends and receives a tab-switch signal over one LiveEventBus Boolean channel; senders post true,
 * and observers run their callback only when true arrives.
 */
package com.welmenia.media.style.utils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.jeremyliao.liveeventbus.LiveEventBus

object EventBusPool {
    private const val EVENT_TAB_SWITCH = "event_tab_switch"

    fun sendFragmentSwitchEvent() {
        LiveEventBus.get(EVENT_TAB_SWITCH, Boolean::class.java).post(true)
    }

    fun acceptFragmentSwitchEvent(owner: LifecycleOwner, onChanged: () -> Unit) {
        // Observing with the owner ties delivery to its lifecycle.
        LiveEventBus.get(EVENT_TAB_SWITCH, Boolean::class.java)
            .observe(owner, Observer {
                if (it) {
                    onChanged()
                }
            })
    }
}
