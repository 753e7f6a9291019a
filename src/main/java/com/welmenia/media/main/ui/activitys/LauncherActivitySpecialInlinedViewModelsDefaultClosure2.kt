/*
 * Supplies the activity's ViewModelStore when invoked, pairing with the factory supplier for
 * deferred ViewModel lookup.
 */
package com.welmenia.media.main.ui.activitys

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class LauncherActivitySpecialInlinedViewModelsDefaultClosure2(private val activity: ComponentActivity) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        // Returns the activity's own store rather than one held here.
        return  activity.viewModelStore
    }
}
