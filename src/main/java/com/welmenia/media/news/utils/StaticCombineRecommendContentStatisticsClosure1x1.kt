/*
 * Emits the recommend model given at construction once to the collector, which fits the body of a
 * single-value flow.
 */
package com.welmenia.media.news.utils

import com.welmenia.media.news.model.RecommendModel
import kotlinx.coroutines.flow.FlowCollector

internal class StaticCombineRecommendContentStatisticsClosure1x1(
    private val model: RecommendModel
) : suspend (FlowCollector<RecommendModel>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<RecommendModel>) {
        collector.emit(model)
    }
}
