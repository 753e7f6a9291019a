/*
 * Exposes the unread message count from Api.service as a flow with no loading and no catch, so any
 * request failure goes to the collector.
 */
package com.welmenia.media.center.viewmodels.viewmodel

import com.welmenia.media.center.api.Api
import com.welmenia.media.center.model.MessageUnreadCount
import com.welmenia.media.style.base.BaseViewModel
import com.welmenia.media.style.base.generateDataFlow
import kotlinx.coroutines.flow.Flow

class MessageMainViewModel: BaseViewModel() {
    fun getReadStatus(): Flow<MessageUnreadCount> {
        return Api.service
            .messageUnreadCount
            .generateDataFlow()
    }
}
