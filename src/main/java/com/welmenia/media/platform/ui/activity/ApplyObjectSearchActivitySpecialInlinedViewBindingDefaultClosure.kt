/*
 * Builds a PlatformObjectSearchBinding for the given activity on each call: it gets the root view
 * from the helper closure, then binds it by looking up the binding class's static bind(View)
 * method through reflection.
 */
package com.welmenia.media.platform.ui.activity

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding
import com.welmenia.media.platform.databinding.PlatformObjectSearchBinding

class ApplyObjectSearchActivitySpecialInlinedViewBindingDefaultClosure(
    private val activity: FragmentActivity,
) : () -> PlatformObjectSearchBinding {

    override fun invoke(): PlatformObjectSearchBinding {
        // Root view of the activity's content
        val temp = ApplyObjectSearchActivitySpecialInlinedViewBindingDefaultClosure1x1.invoke(activity)
        val viewType = PlatformObjectSearchBinding::class

        // The receiver is null because bind is static; if bind throws, for example when a required
        // view is missing, Method.invoke rethrows it wrapped in an InvocationTargetException.
        return viewType.java.getMethod(
            "bind",
            View::class.java
        ).invoke(null, temp) as PlatformObjectSearchBinding
    }
}
