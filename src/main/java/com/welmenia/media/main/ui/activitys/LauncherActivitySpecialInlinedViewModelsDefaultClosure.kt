/*
 * Supplies the activity's default ViewModel factory when invoked, so ViewModel creation can defer
 * the lookup until first access.
 */
package com.welmenia.media.main.ui.activitys

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class LauncherActivitySpecialInlinedViewModelsDefaultClosure(private val activity: ComponentActivity) :
    Function0<ViewModelProvider.Factory> {
    /**
     * Each call reads the activity's property afresh; nothing is cached here.
     */
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
