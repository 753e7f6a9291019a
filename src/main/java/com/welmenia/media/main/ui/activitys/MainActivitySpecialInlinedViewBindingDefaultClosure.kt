/*
 * Produces the page binding for an activity whose layout is already set, by passing the first
 * child of its content frame to the binding class's static bind method.
 */
package com.welmenia.media.main.ui.activitys

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.welmenia.media.main.databinding.MainActivityPageBinding

class MainActivitySpecialInlinedViewBindingDefaultClosure(
    private val activity: FragmentActivity
) : () -> MainActivityPageBinding {
    override fun invoke(): MainActivityPageBinding {
        // This throws IllegalStateException if the content frame has no child yet, so it must only
        // be invoked after setContentView.
        val contentView: FragmentActivity.() -> View = {
            findViewById<ViewGroup>(android.R.id.content).getChildAt(0) ?: error(
                "Call setContentView" +
                        " or Use Activity's secondary constructor passing layout res id."
            )
        }
        val view = contentView(activity)
        // bind is static, so the call is made with a null receiver.
        return MainActivityPageBinding::class.java.getMethod("bind", View::class.java)
            .invoke(null, view) as MainActivityPageBinding
    }

}
