/*
 * Saves a user relation when invoked as a function. It builds a map of the relation type, target
 * ids, target type and current user id. It sends that map to the signed or plain service endpoint,
 * then subscribes with a shared error handler and a result handler that receives the action.
 */
package com.welmenia.media.style.api

import com.welmenia.media.network.SignHelper
import com.welmenia.media.style.base.generateData
import com.welmenia.media.utils.UserSaved
import io.reactivex.rxkotlin.subscribeBy

internal class UserRelationSaveRequest(
    private val relationType: String,
    private val targetIds: List<String>,
    private val targetType: String,
    private val action: () -> Unit
) : () -> Unit {

    override fun invoke() {
        val map = mapOf(
            "relationType" to relationType,
            "targetIds" to targetIds,
            "targetType" to targetType,
            "userId" to UserSaved.userId
        )
        DefaultApi.service.let {
            // Relation types "1" and "2" are sent as signed requests
            val single = if (relationType == "1" || relationType == "2") {
                it.userRelationSaveBySign(
                    map,
                    SignHelper.handleParamToSign(map),
                    SignHelper.signUniqueId
                )
            } else {
                it.userRelationSave(map)
            }
            single.generateData(true)
        }.subscribeBy(
            onError = UserRelationErrorHandler,
            onNext = UserRelationSaveResultHandler(action, relationType, targetIds)
        )
    }

}
