/*
 * Supplies the settings screen's view binding on demand. Each call takes the first child of the
 * activity's content frame and binds it reflectively to the settings binding class, returning it
 * as a plain ViewBinding.
 */
package com.welmenia.media.center.ui.activity

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding
import com.welmenia.media.center.databinding.CenterActivitySettingsBinding

class SettingsActivitySpecialInlinedViewBindingDefaultClosure(
    private val activity: FragmentActivity
) : () -> ViewBinding {

    override fun invoke(): ViewBinding {
        val container = activity.findViewById<ViewGroup>(android.R.id.content)

        // The content frame has no child until a layout is set, so setContentView must run before
        // this is invoked, or it throws.
        val view = container.getChildAt(0)
            ?: throw IllegalStateException(
                "Call setContentView or Use Activity's secondary " +
                        "constructor passing layout res id."
            )

        // Binds the content view through the generated static bind method
        return CenterActivitySettingsBinding::class.java
            .getMethod("bind", View::class.java)
            .invoke(null, view) as CenterActivitySettingsBinding
    }

}
