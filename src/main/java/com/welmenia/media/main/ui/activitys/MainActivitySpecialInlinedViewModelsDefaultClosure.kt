/*
 * Supplies the activity's default ViewModelProvider.Factory, read from the activity each time it
 * is invoked rather than cached.
 */
package com.welmenia.media.main.ui.activitys

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class MainActivitySpecialInlinedViewModelsDefaultClosure(
    private val activity: ComponentActivity
) : ()-> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }

}
