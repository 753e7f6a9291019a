/*
 * When invoked, returns the activity's default ViewModelProvider.Factory, which serves as the lazy
 * factory source for the order detail view model.
 */
package com.welmenia.media.mall.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class MallOrderDetailViewModelFactoryLambda(
  private val activity: ComponentActivity
) : Function0<ViewModelProvider.Factory> {
  public override operator fun invoke() = activity.getDefaultViewModelProviderFactory()
}
