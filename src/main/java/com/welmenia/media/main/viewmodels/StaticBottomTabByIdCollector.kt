/*
 * Handles the bottom-tab response for one node id. On success it stores the id as the chosen
 * bottom navigation, then requests that node's skin with the first item's columns. On failure it
 * shows the error state.
 */
package com.welmenia.media.main.viewmodels

import com.welmenia.media.main.model.BottomModel
import com.welmenia.media.model.BaseModel
import com.welmenia.media.persistence.MMKVTenantOwner

internal class StaticBottomTabByIdCollector(
  private val nodeId: String,
  private val viewModel: MainViewModel
) : suspend (BaseModel<List<BottomModel>>) -> Unit {

  override suspend fun invoke(model: BaseModel<List<BottomModel>>) {
    if (model.isSuccess()) {
      MMKVTenantOwner.bottom_navigate_id = nodeId
      val columns = model.data?.getOrNull(0)?.columns
      viewModel.getAppSkinByTemplateId(columns, nodeId)
    } else {
      viewModel.showError()
    }
  }

}
