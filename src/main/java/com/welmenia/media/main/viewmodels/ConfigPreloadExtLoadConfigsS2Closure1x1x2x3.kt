/*
 * Rethrows exceptions caught in a flow of BaseModel-wrapped BottomModel lists, so the failure
 * reaches the code collecting that flow.
 */
package com.welmenia.media.main.viewmodels

import com.welmenia.media.main.model.BottomModel
import com.welmenia.media.model.BaseModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * 将 BottomModel 数据 Flow 中捕获的异常原样抛出。
 */
internal class ConfigPreloadExtLoadConfigsS2Closure1x1x2x3 :
    suspend (FlowCollector<BaseModel<List<BottomModel>>>, Throwable) -> Unit {

    /**
     * No fallback value is emitted before rethrowing e.
     */
    override suspend fun invoke(collector: FlowCollector<BaseModel<List<BottomModel>>>, e: Throwable) {
        throw e
    }
}
