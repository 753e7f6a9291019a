/*
 * When invoked, returns the activity's ViewModelStore, so the order detail view model lives as
 * long as that activity.
 */
package com.welmenia.media.mall.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class MallOrderDetailViewModelStoreLambda(
  private val activity: ComponentActivity
) : Function0<ViewModelStore> {
  public override operator fun invoke() = activity.getViewModelStore()
}
