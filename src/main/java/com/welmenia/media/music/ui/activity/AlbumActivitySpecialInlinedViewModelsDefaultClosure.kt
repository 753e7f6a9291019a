/*
 * Returns the activity's default ViewModelProvider.Factory each time it is invoked.
 */
package com.welmenia.media.music.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class AlbumActivitySpecialInlinedViewModelsDefaultClosure(private val activity: ComponentActivity) :
        () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
