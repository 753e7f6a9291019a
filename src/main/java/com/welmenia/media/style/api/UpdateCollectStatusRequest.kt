/*
 * When invoked, flips the collect state of one content item: isCollect is the current state, and
 * the request asks for the opposite. On success the caller's action receives the new state,
 * !isCollect, and three trackers record it. On error a failure toast shows, the error message is
 * logged and the action is not called.
 */
package com.welmenia.media.style.api

import com.blankj.utilcode.util.ToastUtils
import com.welmenia.media.extensions.error
import com.welmenia.media.extensions.toText
import com.welmenia.media.style.R
import com.welmenia.media.style.base.generateData
import com.welmenia.media.style.common.ContentType
import com.welmenia.media.style.utils.Tracker2Manager
import com.welmenia.media.style.utils.TrackerManager
import com.welmenia.media.style.utils.tracker.StatisticsManager
import io.reactivex.rxkotlin.subscribeBy

internal class UpdateCollectStatusRequest(
    private val contentId: String,
    private val contentType: Int,
    private val isCollect: Boolean,
    private val action: (Boolean) -> Unit,
    private val sourceName: String
) : () -> Unit {

    override fun invoke() {
        // Content type 30 is sent to the server as 1; every other type is sent unchanged.
        val type = if (contentType == ContentType.CONTEXT_TYPE_ATLAS) ContentType.CONTEXT_TYPE_NEWS else contentType
        // The request carries the target state: 1 to collect when not yet collected, 0 to
        // uncollect.
        val status = if (isCollect.not()) 1 else 0
        // For example, with isCollect false the map sends status 1, and on success the action gets
        // true and the click is tracked as "收藏".
        val map = mapOf(
            "contentId" to contentId,
            "contentType" to type,
            "isCollect" to status
        )
        // The trackers below receive the unmapped contentType, so atlas content is tracked as its
        // own type even though the server gets it as news.
        DefaultApi.service
            .updateCollectStatus(map)
            .generateData()
            .subscribeBy(
                onError = {
                    ToastUtils.showShort(R.string.txt_operation_failed.toText())
                    it.message.error()
                },
                onNext = {
                    action.invoke(!isCollect)
                    // 收藏打点
                    TrackerManager.getInstance()
                        .trackerCollect(
                            contentId,
                            sourceName,
                            TrackerManager.getTrackerSourceTypeV2(contentType),
                            isCollect.not()
                        )
                    Tracker2Manager.getInstance()
                        .trackerCollect(
                            contentId,
                            sourceName
                        )
                    StatisticsManager.getInstance().trackerClick(if (isCollect) "取消收藏" else "收藏", contentId, contentType)
                }
            )
    }
}
