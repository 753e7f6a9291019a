/*
 * Builds the activity's view binding from its already inflated layout: it takes the first child of
 * the content frame and binds it through the binding class's static bind method, found by
 * reflection.
 */
package com.welmenia.media.music.ui.activity

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.welmenia.media.music.databinding.MusicActivityMusicMianBinding

class MusicPlayActivitySpecialInlinedViewBindingDefaultClosure(
    private val activity: FragmentActivity,
) : () -> MusicActivityMusicMianBinding {
    override fun invoke(): MusicActivityMusicMianBinding {
        val rootView: (FragmentActivity) -> View = { host ->
            val childAt = host.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
            if (childAt == null) {
                // Before setContentView the content frame has no child, so this fails at once
                // instead of binding nothing.
                throw IllegalStateException("Call setContentView or Use Activity's secondary constructor passing layout res id.")
            } else {
                childAt
            }
        }
        val view = rootView(activity)
        // bind is static, so it is invoked with a null receiver.
        return MusicActivityMusicMianBinding::class.java
            .getMethod("bind", View::class.java)
            .invoke(null, view) as MusicActivityMusicMianBinding
    }
}
