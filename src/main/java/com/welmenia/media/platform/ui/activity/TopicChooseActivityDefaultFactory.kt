/*
 * Returns the activity's default ViewModel factory on each call; ViewModelLazy uses it to create
 * TopicChooseActivity's view model.
 */
package com.welmenia.media.platform.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class TopicChooseActivityDefaultFactory(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(
    ): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
