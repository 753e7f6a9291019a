/*
 * Builds a paged request from currentPage and the given id. It returns the group list flow with
 * content statistics combined, and leaves collection to the caller.
 */
package com.welmenia.media.news.viewmodels

import com.welmenia.media.news.api.Api
import com.welmenia.media.news.model.MediaInfoPageModel
import com.welmenia.media.news.utils.combineGroupListContentStatistics
import com.welmenia.media.style.base.BaseViewModel
import com.welmenia.media.style.base.generateDataFlow
import com.welmenia.media.utils.PagedCreator
import kotlinx.coroutines.flow.Flow

class MediaPersonalListViewModel : BaseViewModel() {
    /**
     * Read only when getGroupList builds its request, starting at 1, and nothing in this class
     * changes it.
     */
    var currentPage = 1

    fun getGroupList(id: String): Flow<MediaInfoPageModel> {
        val paged = PagedCreator().apply {
            current(currentPage)
            model(id)
        }
        return Api.service
            .getGroupList(paged)
            .generateDataFlow()
            .combineGroupListContentStatistics()
    }
}
