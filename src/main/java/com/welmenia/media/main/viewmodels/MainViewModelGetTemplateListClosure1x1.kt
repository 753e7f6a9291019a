/*
 * Catch handler for the template-list flow: any exception just switches the view model to its
 * error state and emits no fallback list.
 */
package com.welmenia.media.main.viewmodels

import com.welmenia.media.style.model.TemplateModel
import kotlinx.coroutines.flow.FlowCollector

internal class MainViewModelGetTemplateListClosure1x1(
  private val viewModel: MainViewModel
) : suspend (FlowCollector<List<TemplateModel>>, Throwable) -> Unit {

  override suspend fun invoke(collector: FlowCollector<List<TemplateModel>>, e: Throwable) {
    viewModel.showError()
  }

}
