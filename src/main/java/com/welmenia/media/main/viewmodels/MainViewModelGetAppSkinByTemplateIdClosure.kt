/*
 * Runs a skin-info request for a map of node ids as a suspending block that takes a
 * CoroutineScope. It attaches three handler objects to the flow that generateBaseDataFlow returns.
 */
package com.welmenia.media.main.viewmodels

import com.welmenia.media.main.api.Api
import com.welmenia.media.style.base.generateBaseDataFlow
import com.welmenia.media.style.model.BottomTabModel
import com.welmenia.media.style.model.TemplateModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion

internal class MainViewModelGetAppSkinByTemplateIdClosure(
  private val ids: Map<String, String>,
  private val templates: List<TemplateModel>?,
  private val show: ((List<TemplateModel>) -> Unit)?,
  private val tabs: ArrayList<BottomTabModel>?,
  private val viewModel: MainViewModel
) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    // onCompletion sits after catch, so its handler runs after both a failure and a success.
    // collectLatest cancels an unfinished handler call when a newer value arrives.
    generateBaseDataFlow(
      Api.service.getAppSkinInfoByNodeId(ids),
      false
    ).catch(
      MainViewModelGetAppSkinByTemplateIdClosure1x1(templates, show)
    ).onCompletion(
      MainViewModelGetAppSkinByTemplateIdClosure1x2(tabs, viewModel)
    ).collectLatest(
      MainViewModelGetAppSkinByTemplateIdClosure1x3(templates, show)
    )
  }

}
