/*
 * Returns the activity's default ViewModel factory, read again on every call instead of being
 * cached.
 */
package com.welmenia.media.platform.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

public class ReportDetailActivitySpecialInlinedViewModelsDefaultClosure(private val activity: ComponentActivity) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
