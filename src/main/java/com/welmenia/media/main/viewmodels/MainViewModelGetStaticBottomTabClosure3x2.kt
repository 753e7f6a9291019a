/*
 * Chooses which bottom-navigation template to apply once the bottom-tab response arrives. On a
 * first install, or when the stored template id has no match or its status is not 1, it falls back
 * to showDefaultTemplate. Otherwise it applies the stored template's style and font and calls
 * onInit before loading continues. A failed response shows the error state and toasts its message.
 */
package com.welmenia.media.main.viewmodels

import com.welmenia.media.extensions.toast
import com.welmenia.media.main.model.BottomModel
import com.welmenia.media.model.BaseModel
import com.welmenia.media.persistence.MMKVAppSettings
import com.welmenia.media.persistence.MMKVTenantOwner
import com.welmenia.media.style.model.TemplateModel
import com.welmenia.media.utils.FontUtils

internal class MainViewModelGetStaticBottomTabClosure3x2(
  private val viewModel: MainViewModel,
  private val templates: List<TemplateModel>,
  private val onInit: () -> Unit,
  private val show: (List<TemplateModel>) -> Unit
) : suspend (BaseModel<List<BottomModel>>) -> Unit {

  override suspend fun invoke(model: BaseModel<List<BottomModel>>) {
    if (model.isSuccess()) {
      // This is null when data is null or empty, because getOrNull(0) on an empty list gives null.
      val columns = model.data?.getOrNull(0)?.columns
      if (MMKVAppSettings.isInitialInstall) {
        viewModel.showDefaultTemplate(templates, columns, onInit, show)
      } else {
        val selectItem = templates.firstOrNull {
          it.id == MMKVTenantOwner.bottom_navigate_id
        }
        // A default template loads its skin directly. A published non-default template first
        // refetches its bottom tab by id.
        if (selectItem != null && selectItem.isDefault) {
          MMKVTenantOwner.uiStyle = selectItem.uiStyle
          // The font is set only once. After the flag is true, later selections keep the current
          // font.
          if (!FontUtils.isUserSetFont) {
            FontUtils.isUserSetFont = true
            FontUtils.setFont(selectItem.fontType)
          }
          onInit()
          viewModel.getAppSkinByTemplateId(columns, selectItem.id)
        } else if (selectItem == null || selectItem.status != 1) {
          viewModel.showDefaultTemplate(templates, columns, onInit, show)
        } else { // 已发布的, 非系统默认
          MMKVTenantOwner.uiStyle = selectItem.uiStyle
          if (!FontUtils.isUserSetFont) {
            FontUtils.isUserSetFont = true
            FontUtils.setFont(selectItem.fontType)
          }
          onInit()
          viewModel.getStaticBottomTabById(selectItem.id)
        }
      }
    } else {
      viewModel.showError()
      toast(model.msg)
    }
  }

}
