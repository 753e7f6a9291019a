/*
 * Collects each template list from the flow and publishes it by writing the view model's
 * _templateData value.
 */
package com.welmenia.media.main.viewmodels

import com.welmenia.media.style.model.TemplateModel

internal class MainViewModelGetTemplateListClosure1x2(
  private val viewModel: MainViewModel
) : suspend (List<TemplateModel>) -> Unit {

  override suspend fun invoke(templates: List<TemplateModel>) {
    viewModel._templateData.value = templates
  }

}
