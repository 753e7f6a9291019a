/*
 * Picks, by the model's component code, a flow that adds extra data to a component model. Content
 * and group codes collect ids from the data list and combine the model's flow with a statistics
 * request, and a caught failure is handed to a handler built from the model. When no ids exist, a
 * flow built from the model alone is used. Social, recommend and consult codes combine the model
 * with a page-data request instead.
 */
package com.welmenia.media.news.utils

import com.welmenia.media.news.api.Api
import com.welmenia.media.style.api.DefaultApi
import com.welmenia.media.style.base.generateDataFlow
import com.welmenia.media.style.model.ComponentStyleModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow

/**
 * 获取组件的统计信息
 */
class StaticCombineStatisticsClosure1x1(
    private val applyHandleStatus: Int
) : suspend (ComponentStyleModel) -> Flow<ComponentStyleModel> {
    /**
     * The model's componentCode picks the branch; applyHandleStatus is read only by the consult
     * governance branch.
     */
    override suspend fun invoke(model: ComponentStyleModel): Flow<ComponentStyleModel> = when (model.componentCode) {
        "component_social_contact" -> {
            // combine emits once both flows have emitted, then again whenever either emits,
            // passing the latest pair to the combining function.
            flow(StaticCombineStatisticsClosure1x1x13(model)).combine(
                Api.getSocialPageData(model, 1).generateDataFlow(),
                StaticCombineStatisticsClosure1x1x14()
            )
        }
        "component_government_voice" -> {
            // jump ids of every news item of every data entry
            val contentIdList = model.propValue.dataList?.mapNotNull {
                // Entries with a null newsList and items without a jumpId are dropped; flatten
                // joins per-entry lists, so [a] and [b, c] give [a, b, c].
                it.newsList?.mapNotNull { item -> item.jumpId }
            }?.flatten()
            // A null or empty id list skips the request and emits the model unchanged.
            if (contentIdList.isNullOrEmpty()) {
                flow { emit(model) }
            } else {
                // catch sees only upstream exceptions, which covers the statistics request and the
                // combining function.
                flow(StaticCombineStatisticsClosure1x1x5(model)).combine(
                    DefaultApi.getContentStatistics(contentIdList),
                    StaticCombineStatisticsClosure1x1x6()
                ).catch(StaticCombineStatisticsClosure1x1x7(model))
            }
        }
        "component_interaction_live",
        "component_finity_content",
        "component_video",
        "component_infinity_content" -> {
            // Here ids come straight from the data entries, not from nested news items.
            val contentIdList = model.propValue.dataList?.mapNotNull { it.jumpId }
            if (contentIdList.isNullOrEmpty()) {
                flow(StaticCombineStatisticsClosure1x1x12(model))
            } else {
                flow { emit(model) }.combine(
                    DefaultApi.getContentStatistics(contentIdList),
                    StaticCombineStatisticsClosure1x1x10()
                ).catch(StaticCombineStatisticsClosure1x1x11(model))
            }
        }
        "component_group" -> {
            val groupIdList = model.propValue.dataList?.mapNotNull { it.groupId }
            if (groupIdList.isNullOrEmpty()) {
                // No group ids means no statistics request is made.
                flow(StaticCombineStatisticsClosure1x1x4(model))
            } else {
                flow(StaticCombineStatisticsClosure1x1x1(model)).combine(
                    DefaultApi.getGroupStatistics(groupIdList),
                    StaticCombineStatisticsClosure1x1x2()
                ).catch(StaticCombineStatisticsClosure1x1x3(model))
            }
        }
        "component_finity_recommend" -> {
            // The recommend data is first joined with its own content statistics, then with the
            // model.
            flow(StaticCombineStatisticsClosure1x1x17(model)).combine(
                Api.getIntelligenceRecommendData(model).generateDataFlow().combineRecommendContentStatistics(),
                StaticCombineStatisticsClosure1x1x18()
            )
        }
        "component_consult_governance" -> {
            // The two show flags come from propValue and the status comes from the constructor.
            flow(StaticCombineStatisticsClosure1x1x15(model)).combine(
                Api.getApplyPageData(
                    model.propValue.showMarquee,
                    model.propValue.showPieChart,
                    applyHandleStatus,
                    1,
                ).generateDataFlow(),
                StaticCombineStatisticsClosure1x1x16()
            )
        }
        else -> {
            // Any other code makes no request.
            flow(StaticCombineStatisticsClosure1x1x19(model))
        }
    }
}
