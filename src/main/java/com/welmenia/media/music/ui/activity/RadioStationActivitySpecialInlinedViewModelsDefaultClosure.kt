/*
 * Supplies the activity's default ViewModelProvider.Factory each time it is called.
 */
package com.welmenia.media.music.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class RadioStationActivitySpecialInlinedViewModelsDefaultClosure( private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
