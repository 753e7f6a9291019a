/*
 * Returns the activity's default ViewModel factory each time it is invoked, so it can serve as a
 * lazy factory producer.
 */
package com.welmenia.media.platform.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class SocialDetailActivitySpecialInlinedViewModelsDefaultClosure(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(
    ): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
