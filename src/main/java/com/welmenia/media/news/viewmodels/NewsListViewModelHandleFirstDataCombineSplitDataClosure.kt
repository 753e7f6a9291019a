/*
 * Holds a component list and, when invoked within a coroutine scope, returns filterPageList
 * applied to it with its default argument, whereas the paged loader passes true.
 */
package com.welmenia.media.news.viewmodels

import com.welmenia.media.news.ui.filterPageList
import com.welmenia.media.style.model.ComponentStyleModel
import kotlinx.coroutines.CoroutineScope

internal class NewsListViewModelHandleFirstDataCombineSplitDataClosure(
    private val components: List<ComponentStyleModel>
) : suspend (CoroutineScope) -> List<ComponentStyleModel> {

    override suspend fun invoke(scope: CoroutineScope): List<ComponentStyleModel> {
        return components.filterPageList()
    }
}
