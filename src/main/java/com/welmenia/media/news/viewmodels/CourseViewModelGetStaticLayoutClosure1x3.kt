/*
 * Adds content statistics to a component's data list. If the list holds jump ids, the component
 * from the static layout flow is combined with statistics fetched for those ids. The merged list
 * goes into a copy of the component.
 */
package com.welmenia.media.news.viewmodels

import com.welmenia.media.news.utils.mergeCS
import com.welmenia.media.style.api.DefaultApi
import com.welmenia.media.style.model.ComponentStyleModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow

internal class CourseViewModelGetStaticLayoutClosure1x3 : suspend (ComponentStyleModel) -> Flow<ComponentStyleModel> {

    override suspend fun invoke(component: ComponentStyleModel): Flow<ComponentStyleModel> {
        // Items without a jump id are dropped, so only existing ids are requested; a null data
        // list gives null.
        val jumpIds = component.propValue.dataList?.mapNotNull { it.jumpId }
        // A null list or zero ids skips the request and emits the component once, unchanged.
        if (jumpIds.isNullOrEmpty()) {
            return flow { emit(component) }
        }

        // Merge content statistics into the data list; fall back to the original component on failure
        val staticLayoutFlow = flow(CourseViewModelGetStaticLayoutClosure1x3x1(component))
        return staticLayoutFlow.combine(DefaultApi.getContentStatistics(ids = jumpIds)) { sltvComponent, csComponent ->
            val dataList = sltvComponent.propValue.dataList!!.mergeCS(statistics = csComponent)

            sltvComponent.copy(propValue = sltvComponent.propValue.copy(dataList = dataList))
        }.catch {
            emit(component)
        }
    }
}
