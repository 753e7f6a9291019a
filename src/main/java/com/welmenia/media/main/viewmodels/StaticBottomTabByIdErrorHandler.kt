/*
 * Catch handler for the by-id bottom-tab request: it toasts the exception message, then puts the
 * view model into its error state, and emits no value.
 */
package com.welmenia.media.main.viewmodels

import com.welmenia.media.extensions.toast
import com.welmenia.media.main.model.BottomModel
import com.welmenia.media.model.BaseModel
import kotlinx.coroutines.flow.FlowCollector

internal class StaticBottomTabByIdErrorHandler(
  private val viewModel: MainViewModel
) : suspend (FlowCollector<BaseModel<List<BottomModel>>>, Throwable) -> Unit {

  override suspend fun invoke(collector: FlowCollector<BaseModel<List<BottomModel>>>, e: Throwable) {
    toast(e.message)
    viewModel.showError()
  }

}
