/*
 * Lazily builds the launcher screen's generated view binding from the activity's already-inflated
 * root view, instead of inflating a new layout.
 */
package com.welmenia.media.main.ui.activitys

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.welmenia.media.main.databinding.MainActivityLauncherBinding

/**
 * Call only after setContentView, because ContentViewFinder throws otherwise; the reflective
 * lookup passes null as the receiver since bind is static.
 */
class LauncherActivitySpecialInlinedViewBindingDefaultClosure(private val activity: FragmentActivity) : Function0<MainActivityLauncherBinding> {
    // Binds the activity's root content view through the generated static bind(View) method.
    override fun invoke(): MainActivityLauncherBinding = ContentViewFinder(activity).let { contentView ->
        MainActivityLauncherBinding::class.java.getMethod("bind", View::class.java)
            .invoke(null, contentView) as MainActivityLauncherBinding
    }
}
