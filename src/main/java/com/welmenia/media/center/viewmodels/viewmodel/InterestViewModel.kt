/*
 * Wraps two ApiLogin calls as flows for picking topic tags: one fetches the user's tag list, and
 * the other sends the chosen tag ids together with the saved user id. In both, a failure is shown
 * as a toast and then swallowed by catch, so the collector sees no exception.
 */
package com.welmenia.media.center.viewmodels.viewmodel

import com.welmenia.media.center.api.ApiLogin
import com.welmenia.media.center.model.TopicContent
import com.welmenia.media.extensions.toast
import com.welmenia.media.style.base.BaseViewModel
import com.welmenia.media.style.base.generateDataFlow
import com.welmenia.media.utils.UserSaved
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch

class InterestViewModel: BaseViewModel() {
    /**
     * Holds the chosen tag ids that updateUserTag sends as userLabelList; callers fill it before
     * calling.
     */
    val ids = arrayListOf<String>()
    val names = arrayListOf<String>()

    fun getUserTagList(): Flow<ArrayList<TopicContent>> {
        return ApiLogin.getUserTagList(mapOf()).generateDataFlow()
            .catch { toast(it.message) }
    }

    /**
     * Reads ids at call time, so an empty list sends an empty userLabelList.
     */
    fun updateUserTag(): Flow<String> {
        return ApiLogin.updateUserTag(
            mapOf(
                "id" to UserSaved.userId,
                "userLabelList" to ids
            )
        ).generateDataFlow()
            .catch { toast(it.message) }
    }
}
