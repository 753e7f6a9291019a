/*
 * Returns the activity's ViewModelStore, read again each time the function is invoked.
 */
package com.welmenia.media.platform.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

public class ReportDetailActivitySpecialInlinedViewModelsDefaultClosure2(private val activity: ComponentActivity) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
