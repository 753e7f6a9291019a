/*
 * Handles a failed skin flow by ignoring the error and still passing the templates to show.
 */
package com.welmenia.media.main.viewmodels

import com.welmenia.media.model.BaseModel
import com.welmenia.media.model.SkinModel
import com.welmenia.media.style.model.TemplateModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * 皮肤加载失败时仍展示模板
 */
internal class MainViewModelGetAppSkinByTemplateIdClosure1x1(
    private val templates: List<TemplateModel>?,
    private val show: ((List<TemplateModel>) -> Unit)?
) : suspend (FlowCollector<BaseModel<SkinModel>>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<BaseModel<SkinModel>>, e: Throwable) {
        // Nothing is shown for a null list, a single template or a null show.
        if (templates != null && templates.size > 1) {
            show?.invoke(templates)
        }
    }
}
