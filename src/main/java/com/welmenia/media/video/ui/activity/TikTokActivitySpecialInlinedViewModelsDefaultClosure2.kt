package com.welmenia.media.video.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * Provides the [ViewModelStore] needed to construct a view model.
 *
 * @param activity The [ComponentActivity] whose default view model store should be used.
 */
internal class TikTokActivitySpecialInlinedViewModelsDefaultClosure2(
  private val activity: ComponentActivity
) : () -> ViewModelStore {
  /**
   * View models live in the activity's store and survive configuration changes for as long as it
   * does.
   */
  override fun invoke() = activity.viewModelStore
}
