/*
 * Emits the RecommendModel passed at construction into the collector it is invoked with, one
 * emission per call, and does nothing else.
 */
package com.welmenia.media.news.utils

import com.welmenia.media.news.model.RecommendModel
import kotlinx.coroutines.flow.FlowCollector

class StaticCombineRecommendContentStatisticsClosure1x4(private val model: RecommendModel) :
    suspend (FlowCollector<in RecommendModel>) -> Unit {

    override suspend operator fun invoke(collector: FlowCollector<in RecommendModel>) {
        collector.emit(model)
    }

}
