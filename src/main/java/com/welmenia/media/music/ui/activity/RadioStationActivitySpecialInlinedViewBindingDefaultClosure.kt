/*
 * Builds the radio station screen's view binding from an activity whose layout is already set. It
 * takes the first child of the android.R.id.content frame as the root view and passes it to the
 * binding class's bind method, found and called through reflection.
 */
package com.welmenia.media.music.ui.activity

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding
import com.welmenia.media.music.databinding.MusicActivityRadioStationBinding

class RadioStationActivitySpecialInlinedViewBindingDefaultClosure(
    private val activity: FragmentActivity
) : () -> ViewBinding {

    override fun invoke(): ViewBinding {
        // The binding root is the first child of the activity's content view
        val getRootView: (FragmentActivity) -> View = { fragmentActivity ->
            val contentView = fragmentActivity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
            if (contentView == null) {
                // Reached when this runs before setContentView, because the content frame then has
                // no child to bind.
                throw IllegalStateException("Call setContentView or Use Activity's secondary constructor passing layout res id.")
            }
            contentView
        }
        val view = getRootView(activity)
        val method = MusicActivityRadioStationBinding::class.java.getMethod("bind", View::class.java)
        // The receiver is null because bind is a static method on the binding class; the cast
        // fails if bind returns any other type.
        return method.invoke(null, view) as MusicActivityRadioStationBinding
    }
}
