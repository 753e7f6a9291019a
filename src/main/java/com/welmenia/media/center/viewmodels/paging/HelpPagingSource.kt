/*
 * Loads help-center records for Paging one numbered page at a time, mapping each service reply to
 * a page that only moves forward.
 */
package com.welmenia.media.center.viewmodels.paging

import androidx.paging.PagingSource
import com.welmenia.media.center.api.CenterService
import com.welmenia.media.center.model.HelpCenterModel
import com.welmenia.media.center.model.ParamHelpCenterModel
import com.welmenia.media.style.base.generateDataFlow
import com.welmenia.media.utils.PagedCreator
import kotlinx.coroutines.flow.last

class HelpPagingSource(private val service: CenterService) : PagingSource<Int, HelpCenterModel.Record>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, HelpCenterModel.Record> {
        return try {
            // With no key, loading starts at page 1.
            val currentPage = params.key ?: 1
            val paramsMap = PagedCreator().apply {
                model(ParamHelpCenterModel())
                size(params.loadSize)
                current(currentPage)
            }
            // last() waits for the flow to finish and keeps its final value.
            val response = service.getHelpCenter(paramsMap).generateDataFlow().last()
            // nextKey is current + 1 until current reaches pages (page 3 of 3 ends paging);
            // prevKey is always null.
            LoadResult.Page(
                data = response.records ?: emptyList(),
                prevKey = null,
                nextKey = if (response.current < response.pages) response.current + 1 else null
            )
        } catch (e: Exception) {
            // Any exception, including the one last() throws on an empty flow, becomes an error
            // result.
            LoadResult.Error(e)
        }
    }
}
