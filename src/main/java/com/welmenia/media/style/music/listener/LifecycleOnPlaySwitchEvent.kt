/*
 * Ties a StarrySky play-switch listener to a lifecycle owner. The listener is registered in
 * onCreate and removed in onDestroy. Each SwitchStage it receives is passed to the given block.
 */
package com.welmenia.media.style.music.listener

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.lzx.starrysky.OnPlaySwitchEventListener
import com.lzx.starrysky.StarrySky
import com.lzx.starrysky.manager.SwitchStage

class LifecycleOnPlaySwitchEvent(block: (SwitchStage) -> Unit): DefaultLifecycleObserver {

    /**
     * Wraps block in the listener type StarrySky expects, and keeps one instance so it can be
     * registered.
     */
    private val listener = object : OnPlaySwitchEventListener {
        override fun onSwitchEvent(stage: SwitchStage) {
            block(stage)
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        StarrySky.with().setOnPlaySwitchEventListener(listener, TAG)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        StarrySky.with().removeSwitchEventListener(TAG)
    }

    companion object {
        /**
         * The same tag is used to register and to remove the listener, so removal finds the one
         * added in onCreate.
         */
        private const val TAG = "LifecycleOnPlaySwitchEventListener"
    }
}
