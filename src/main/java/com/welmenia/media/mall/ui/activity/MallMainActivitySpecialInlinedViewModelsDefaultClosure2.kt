/*
 * When invoked, returns the given activity's ViewModelStore, so view models looked up through it
 * are scoped to that activity.
 */
package com.welmenia.media.mall.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class MallMainActivitySpecialInlinedViewModelsDefaultClosure2(
  private val activity: ComponentActivity
) : Function0<ViewModelStore> {
  public override operator fun invoke() = activity.getViewModelStore()
}
