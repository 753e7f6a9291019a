/*
 * Fetches the bottom tab for one node id as a suspending block. Failures go to
 * StaticBottomTabByIdErrorHandler, and each response goes to StaticBottomTabByIdCollector, which
 * is given the same node id.
 */
package com.welmenia.media.main.viewmodels

import com.welmenia.media.main.api.Api
import com.welmenia.media.style.base.generateBaseDataFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest

internal class MainViewModelGetStaticBottomTabByIdClosure(
  private val nodeId: String,
  private val viewModel: MainViewModel
) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    generateBaseDataFlow(
      Api.getBottomTabById(nodeId),
      false
    ).catch(
      StaticBottomTabByIdErrorHandler(viewModel)
    ).collectLatest(
      StaticBottomTabByIdCollector(nodeId, viewModel)
    )
  }

}
