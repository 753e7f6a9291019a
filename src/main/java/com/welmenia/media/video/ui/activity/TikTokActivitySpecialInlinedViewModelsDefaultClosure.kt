package com.welmenia.media.video.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * Provides the [ViewModelProvider.Factory] needed to construct a view model.
 *
 * @param activity The [ComponentActivity] whose default view model factory should be used.
 */
internal class TikTokActivitySpecialInlinedViewModelsDefaultClosure(
  private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
  /**
   * Reads the activity's own factory on each call, so view models are built the same way a plain
   * viewModels() call would build them.
   */
  override fun invoke() = activity.defaultViewModelProviderFactory
}
