/*
 * When invoked, deletes the comment identified by commentId and topId. On success it runs the
 * caller's action. On any error it shows the operation-failed toast, and the action does not run.
 */
package com.welmenia.media.style.api

import com.welmenia.media.extensions.toText
import com.welmenia.media.extensions.toast
import com.welmenia.media.style.R
import com.welmenia.media.style.base.generateData
import io.reactivex.rxkotlin.subscribeBy

/**
 * 删除评论
 */
internal class DeleteCommentRequest(
    private val commentId: String?,
    private val topId: String?,
    private val action: () -> Unit
) : () -> Unit {

    override fun invoke() {
        // Null ids are sent as empty strings so both keys are always present in the request.
        val map = mapOf(
            "commentId" to (commentId ?: ""),
            "topId" to (topId ?: "")
        )
        // Each invoke subscribes anew, so each call sends its own request.
        DefaultApi.service
            .deleteComment(map)
            .generateData()
            .subscribeBy(
                onError = {
                    toast(R.string.txt_operation_failed.toText())
                },
                onNext = {
                    action.invoke()
                }
            )
    }
}
