/*
 * Handles a skin response by caching its data as MMKVTenantOwner.skin when the response succeeds
 * with data, and a default SkinModel otherwise. After that it reloads the skin config, and it may
 * show the templates.
 */
package com.welmenia.media.main.viewmodels

import com.welmenia.media.model.BaseModel
import com.welmenia.media.model.SkinModel
import com.welmenia.media.persistence.MMKVTenantOwner
import com.welmenia.media.style.common.LazyInitializer
import com.welmenia.media.style.model.TemplateModel

/**
 * 获取皮肤配置
 */
internal class MainViewModelGetAppSkinByTemplateIdClosure1x3(
    private val templates: List<TemplateModel>?,
    private val show: ((List<TemplateModel>) -> Unit)?
) : suspend (BaseModel<SkinModel>) -> Unit {

    override suspend fun invoke(b: BaseModel<SkinModel>) {
        if (b.isSuccess() && b.data != null) {
            MMKVTenantOwner.skin = b.data
        } else {
            MMKVTenantOwner.skin = SkinModel()
        }
        LazyInitializer.loadSkinConfig()
        // show is skipped for a null list or a single template.
        if (templates != null && templates.size > 1) {
            show?.invoke(templates)
        }
    }
}
