/*
 * Drives the main screen's bottom navigation. It requests templates and bottom tabs through
 * Api-backed flows, applies the default template's id, UI style and font, and then starts a skin
 * request for that template id. Each request runs in viewModelScope, and its failures and results
 * are handled by separate closure classes that are built with this view model. Tab lists reach
 * sendBottomTabModel, which registers each tab's position with NavigationIndexHelper and then
 * publishes the list or shows the empty state.
 */
package com.welmenia.media.main.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.welmenia.media.global.GlobalConfig
import com.welmenia.media.main.api.Api
import com.welmenia.media.persistence.MMKVTenantOwner
import com.welmenia.media.style.api.DefaultViewModelInterface
import com.welmenia.media.style.api.defaultViewModel
import com.welmenia.media.style.base.BaseViewModel
import com.welmenia.media.style.base.generateBaseDataFlow
import com.welmenia.media.style.base.generateDataFlow
import com.welmenia.media.style.model.BottomTabModel
import com.welmenia.media.style.model.TemplateModel
import com.welmenia.media.utils.FontUtils
import com.welmenia.media.utils.NavigationIndexHelper
import com.welmenia.media.utils.UserSaved
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class MainViewModel : BaseViewModel(),DefaultViewModelInterface by defaultViewModel {

    /**
     * This is public and mutable, but within this class only sendBottomTabModel assigns it, and
     * only with a non-empty list.
     */
    val columnsLiveData = MutableLiveData<List<BottomTabModel>>()
    internal val _templateData = MutableLiveData<List<TemplateModel>>()
    val templateData: LiveData<List<TemplateModel>> = _templateData


    fun getUserInfo() {
        viewModelScope.launch {
            // A logged-out user skips the request entirely, and collectLatest cancels the handling
            // of a previous value when a newer one arrives.
            if (UserSaved.isLogin()) {
                updateUserInfo()
                    .catch(MainViewModelGetUserInfoClosure1x1())
                    .collectLatest(MainViewModelGetUserInfoClosure1x2())
            }
        }
    }

    /**
     * 发送列表参数
     */
    internal fun sendBottomTabModel(columns: ArrayList<BottomTabModel>) {
        // List index i becomes navigation position i; for example, tabs [A, B, C] register
        // positions 0, 1 and 2, each with its jumpId and jumpContentType.
        columns.forEachIndexed { index, bottomTabModel ->
            NavigationIndexHelper.addIndex(
                index,
                bottomTabModel.jumpId,
                bottomTabModel.jumpContentType
            )
            // Every tab flagged isStartUp is passed to addSelected, so several flagged tabs mean
            // several calls.
            if (bottomTabModel.isStartUp) {
                NavigationIndexHelper.addSelected(index)
            }
        }
        // When no startup selection was recorded, position 0 is selected as a fallback, and this
        // also runs for an empty list before showEmpty.
        if (NavigationIndexHelper.getSelected() == -1) {
            NavigationIndexHelper.addSelected(0)
        }
        if (columns.isNotEmpty()) {
            columnsLiveData.value = columns
        } else {
            showEmpty()
        }
    }

    fun getTemplateList() {
        viewModelScope.launch {
            generateDataFlow(Api.service.getBottomNavigateNodeList(), false)
                .catch(MainViewModelGetTemplateListClosure1x1(this@MainViewModel))
                .collectLatest(MainViewModelGetTemplateListClosure1x2(this@MainViewModel))
        }

    }


    fun getStaticBottomTab(
        templates: List<TemplateModel>,
        `__init`: () -> Unit = MainViewModelGetStaticBottomTabClosure,
        show: (List<TemplateModel>) -> Unit = MainViewModelGetStaticBottomTabClosure2
    ) {
        viewModelScope.launch {
            generateBaseDataFlow(Api.getBottomTab(), false)
                .catch(MainViewModelGetStaticBottomTabClosure3x1(this@MainViewModel))
                .collectLatest(
                    MainViewModelGetStaticBottomTabClosure3x2(this@MainViewModel, templates, `__init`, show)
                )
        }
    }

    internal fun showDefaultTemplate(
        templates: List<TemplateModel>,
        bottomTabs: ArrayList<BottomTabModel>?,
        `__init`: () -> Unit = MainViewModelShowDefaultTemplateClosure,
        show: (List<TemplateModel>) -> Unit = MainViewModelShowDefaultTemplateClosure2
    ) {
        // If no template has isDefault, nothing happens: __init is not called and no skin is
        // requested. If several templates have it, only the first one counts.
        templates.firstOrNull { it.isDefault }?.run {
            MMKVTenantOwner.bottom_navigate_id = this.id
            MMKVTenantOwner.uiStyle = this.uiStyle
            FontUtils.setFont(this.fontType)
            // __init runs after the id, style and font are stored and before the skin request is
            // launched.
            `__init`()
            this@MainViewModel.getAppSkinByTemplateId(bottomTabs, this.id, templates, show)
            FontUtils.isUserSetFont = true
        }
    }

    internal fun getAppSkinByTemplateId(
        tabs: ArrayList<BottomTabModel>?,
        templateId: String,
        templates: List<TemplateModel>? = null,
        show: ((List<TemplateModel>) -> Unit)? = null
    ) {
        // The template id is sent under the key "id", and the launched closure also receives
        // templates, show, tabs and this view model.
        val map = mapOf("id" to templateId)
        viewModelScope.launch(
            block = MainViewModelGetAppSkinByTemplateIdClosure(map, templates, show, tabs, this)
        )
    }

    internal fun getStaticBottomTabById(nodeId: String) {
        viewModelScope.launch(block = MainViewModelGetStaticBottomTabByIdClosure(nodeId, this))
    }

    fun getUpdateProtocol() {
        viewModelScope.launch(block = MainViewModelGetUpdateProtocolClosure())
    }

    fun loadConfigs(
        tenantCode: String = GlobalConfig.instance.tenant,
        block: () -> Unit
    ) {
        viewModelScope.launch(block = MainViewModelLoadConfigsClosure(tenantCode, block, this))
    }

    companion object {
        private const val TIMEOUT = 2_000L
    }
}
