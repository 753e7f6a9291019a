/*
 * Builds a paged help-center request and returns it as a data flow. The request uses a default
 * parameter model and the page number it is given.
 */
package com.welmenia.media.center.viewmodels.viewmodel

import com.welmenia.media.center.api.Api
import com.welmenia.media.center.model.HelpCenterModel
import com.welmenia.media.center.model.ParamHelpCenterModel
import com.welmenia.media.style.base.BaseViewModel
import com.welmenia.media.style.base.generateDataFlow
import com.welmenia.media.utils.PagedCreator

import kotlinx.coroutines.flow.Flow

/**
 * 帮助中心
 */
class HelpViewModel : BaseViewModel() {
    /**
     * current goes into the request unchanged, so the caller keeps track of which page to ask for
     * next.
     */
    fun getHelpList(current: Int): Flow<HelpCenterModel> {
        val creator = PagedCreator().apply {
            model(ParamHelpCenterModel())
            current(current)
        }
        return generateDataFlow(Api.service.getHelpCenter(creator))
    }
}
