/*
 * Loads the tenant's UI templates at startup and caches them, then chains two more requests for
 * the bottom tabs and the skin. Nested flatMapConcat blocks order the steps: the bottom-tab
 * request starts only after the template list is handled, and the skin request only after the tabs
 * are stored. The template id chosen here, kept in MMKVTenantOwner, feeds both later requests. The
 * collected skin result is saved, then LazyInitializer.loadSkinConfig runs.
 */
package com.welmenia.media.main.viewmodels

import com.blankj.utilcode.util.GsonUtils
import com.google.gson.GsonBuilder
import com.welmenia.media.main.api.Api
import com.welmenia.media.model.SkinModel
import com.welmenia.media.style.model.TemplateModel
import com.welmenia.media.persistence.MMKVAppSettings
import com.welmenia.media.persistence.MMKVTenantOwner
import com.welmenia.media.style.base.generateBaseDataFlow
import com.welmenia.media.style.base.generateDataFlow
import com.welmenia.media.style.common.LazyInitializer
import com.welmenia.media.style.model.BottomTabModel
import com.welmenia.media.utils.FontUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapConcat

/**
 * Used as a suspend function that takes a CoroutineScope; the body never reads the scope argument.
 */
internal class ConfigPreloadExtLoadConfigsS2Closure1x1 : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        Api.service.getBottomNavigateNodeList().generateDataFlow().catch(ConfigPreloadExtLoadConfigsS2Closure1x1x1()).flatMapConcat {
            MMKVTenantOwner.templateModel = GsonBuilder().serializeNulls().create()
                .toJson(it, GsonUtils.getListType(TemplateModel::class.java))
            // Empty string when no template in the list is flagged as default.
            var templateId = it.find { it.isDefault }?.id ?: ""
            // Keep the stored bottom navigation template only if it is still enabled; otherwise fall back to the default one
            val bottomNavigateId = if (!MMKVAppSettings.isInitialInstall) {
                val originList = it.find { e -> e.id == MMKVTenantOwner.bottom_navigate_id }
                if (originList == null || !originList.isDefault) {
                    val firstDefault = it.find { e -> e.id == MMKVTenantOwner.bottom_navigate_id }
                    // Example: default "a" and stored "b" with status 1 give templateId "b" and
                    // bottomNavigateId "b". With status 0, the stored id becomes "a" and
                    // bottomNavigateId is null.
                    if (firstDefault == null || firstDefault.status != 1) {
                        MMKVTenantOwner.bottom_navigate_id = templateId
                        null

                    } else {
                        templateId = MMKVTenantOwner.bottom_navigate_id ?: ""
                        MMKVTenantOwner.bottom_navigate_id

                    }

                } else {
                    MMKVTenantOwner.bottom_navigate_id = templateId
                    null
                }
            } else {
                MMKVTenantOwner.bottom_navigate_id = templateId
                null
            }

            val template = it.find { i ->
                i.id == templateId
            }
            if (template != null) {
                MMKVTenantOwner.uiStyle = template.uiStyle
                // Applies the template font only once; later runs see the flag already set and
                // skip it.
                if (!FontUtils.isUserSetFont) {
                    FontUtils.isUserSetFont = true
                    FontUtils.setFont(template.fontType)
                }
            }
            // bottomNavigateId is null in every branch except when a stored, enabled, non-default
            // template is kept.
            generateBaseDataFlow(Api.getBottomTabByTemplateId(bottomNavigateId), false)
                .catch(ConfigPreloadExtLoadConfigsS2Closure1x1x2x3()).flatMapConcat { t ->
                    t.data?.getOrNull(0)?.columns?.let { bottoms ->
                        MMKVTenantOwner.preferences_bottom =
                            GsonBuilder().serializeNulls().create()
                                .toJson(bottoms, GsonUtils.getListType(BottomTabModel::class.java))
                    } ?: kotlin.run {
                        // Clears the cached tabs when the response has no first entry or that
                        // entry has no columns.
                        MMKVTenantOwner.preferences_bottom = null
                    }
                    generateBaseDataFlow(Api.getSkinInfoByTemplateId(templateId), false)
                        .catch {
                            // Rethrows, so a failed skin request ends the collect call and the
                            // exception reaches this function's caller.
                            throw it
                        }
                }
        }.collect {
            // A failed response, or one with no data, stores a default-constructed SkinModel in
            // place of the cached skin.
            if (it.isSuccess() && it.data != null) {
                MMKVTenantOwner.skin = it.data
            } else {
                MMKVTenantOwner.skin = SkinModel()
            }
            LazyInitializer.loadSkinConfig()
        }
    }
}
