/*
 * Returns the media main-info flow for an id, sent as a single "id" map entry, leaving collection
 * and errors to callers; model starts null.
 */
package com.welmenia.media.news.viewmodels

import com.welmenia.media.news.api.Api
import com.welmenia.media.news.model.MediaMainInfoModel
import com.welmenia.media.style.base.BaseViewModel
import com.welmenia.media.style.base.generateDataFlow
import kotlinx.coroutines.flow.Flow

class MediaPersonalViewModel : BaseViewModel() {
    var model: MediaMainInfoModel? = null

    fun getMediaDetail(id: String): Flow<MediaMainInfoModel> = Api.service
        .getMediaMainInfo(mapOf("id" to id))
        .generateDataFlow()

}
