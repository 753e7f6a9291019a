/*
 * Gives a fallback for a flow of RecommendModel: when handed a collector and a Throwable, it
 * reports the failure's message and emits the model it was built with.
 */
package com.welmenia.media.news.utils

import com.welmenia.media.extensions.error
import com.welmenia.media.news.model.RecommendModel
import kotlinx.coroutines.flow.FlowCollector

class StaticCombineRecommendContentStatisticsClosure1x3(private val model: RecommendModel) :
    suspend (FlowCollector<in RecommendModel>, Throwable) -> Unit {

    override suspend operator fun invoke(collector: FlowCollector<in RecommendModel>, e: Throwable) {
        // A null message becomes the text "null" through toString, so error() always gets a
        // string.
        e.message.toString().error()
        collector.emit(model)
    }

}
