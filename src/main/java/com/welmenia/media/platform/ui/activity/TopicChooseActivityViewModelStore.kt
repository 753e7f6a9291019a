/*
 * Returns the activity's own ViewModelStore, so TopicChooseActivity's view model lives in that
 * store and is cleared with it.
 */
package com.welmenia.media.platform.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class TopicChooseActivityViewModelStore(
    private val activity: ComponentActivity
) : () -> ViewModelStore {

    override fun invoke(
    ): ViewModelStore {
        return activity.viewModelStore
    }
}
