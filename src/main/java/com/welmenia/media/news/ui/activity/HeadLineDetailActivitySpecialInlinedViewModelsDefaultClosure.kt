/*
 * Factory supplier that returns the activity's default ViewModel factory, read each time it is
 * invoked.
 */
package com.welmenia.media.news.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class HeadLineDetailActivitySpecialInlinedViewModelsDefaultClosure(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
