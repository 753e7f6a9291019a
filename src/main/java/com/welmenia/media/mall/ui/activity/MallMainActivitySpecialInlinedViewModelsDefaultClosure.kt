/*
 * When invoked, returns the given activity's default ViewModelProvider.Factory, so a view model
 * lookup can read the factory lazily instead of at construction.
 */
package com.welmenia.media.mall.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class MallMainActivitySpecialInlinedViewModelsDefaultClosure(
  private val activity: ComponentActivity
) : Function0<ViewModelProvider.Factory> {
  public override operator fun invoke() = activity.getDefaultViewModelProviderFactory()
}
