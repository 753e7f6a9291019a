/*
 * Rethrows any exception caught in a flow of TemplateModel lists, so the collector sees the
 * failure instead of it being absorbed.
 */
package com.welmenia.media.main.viewmodels

import com.welmenia.media.style.model.TemplateModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * 将 TemplateModel 列表 Flow 中捕获的异常原样抛出。
 */
internal class ConfigPreloadExtLoadConfigsS2Closure1x1x1 :
    suspend (FlowCollector<List<TemplateModel>>, Throwable) -> Unit {

    /**
     * Nothing is emitted, so collection ends with e.
     */
    override suspend fun invoke(collector: FlowCollector<List<TemplateModel>>, e: Throwable) {
        throw e
    }
}
