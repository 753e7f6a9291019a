/*
 * Implements the view-model interface by forwarding most calls to DefaultApi and layering side
 * effects onto the returned flows. updateUserInfo copies the user status response into UserSaved.
 * sendCode and updateLike build plain parameter maps before calling the service. updateLike runs
 * the caller's callback and then three tracking calls for each result. Collect-state changes are
 * handed to UpdateCollectStatusRequest.
 */
package com.welmenia.media.style.api

import com.welmenia.media.extensions.error
import com.welmenia.media.extensions.toast
import com.welmenia.media.global.GlobalConfig
import com.welmenia.media.style.R
import com.welmenia.media.style.base.generateDataFlow
import com.welmenia.media.style.model.AuthCodeModel
import com.welmenia.media.style.model.LikeStatusModel
import com.welmenia.media.style.utils.Tracker2Manager
import com.welmenia.media.style.utils.TrackerManager
import com.welmenia.media.style.utils.tracker.StatisticsManager
import com.welmenia.media.utils.UserSaved
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map

class DefaultViewModel : DefaultViewModelInterface {

    override suspend fun addReadCount(contentId: String, contentType: Int) = DefaultApi.addReadCount(contentId, contentType)

    override fun getContentStatistics(ids: List<String>) = DefaultApi.getContentStatistics(ids)

    override fun getInteractionStatus(contentId: String) = DefaultApi.getInteractionStatus(contentId)

    override fun getInteractionStatusAsync(contentId: String) = DefaultApi.getInteractionStatusAsync(contentId)

    override fun updateUserInfo(): Flow<Boolean> = DefaultApi.service.getUserStatusInfo().generateDataFlow()
        .catch { }.map {
            UserSaved.updateUserInfo {
                account = it.account
                avatar = it.avatar
                isLive = it.isLive
                nickName = it.nickName
                // Server field names differ from the stored ones: mobile is stored as phone and
                // sex_2 as sexDesc.
                phone = it.mobile
                sexDesc = it.sex_2
                attribution = it.attribution
            }
        }

    override fun getMyIntegral(): Flow<Int> {
        return DefaultApi.getMyIntegral()
    }

    override fun sendCode(phone: String, codeType: String): Flow<AuthCodeModel> {
        // The tenant is read from the global config each time a code is sent, not captured once.
        val hashMapOf = mapOf<String, Any>(
            "phone" to phone,
            "authCodeType" to codeType,
            "tenant" to GlobalConfig.instance.tenant
        )
        return DefaultApi
            .service
            .authCode(hashMapOf)
            .generateDataFlow()
            .catch { it.message.toast() }
    }

    override fun updateCollectStatus(
        contentId: String,
        contentType: Int,
        sourceName: String,
        isCollect: Boolean,
        action: (Boolean) -> Unit
    ) = UpdateCollectStatusRequest(contentId, contentType, isCollect, action, sourceName).invoke()

    override suspend fun updateLike(
        contentId: String,
        sourceName: String,
        contentType: Int,
        isLike: Boolean,
        isRepeat: Boolean?,
        virtualLike: Int?,
        action: (Boolean, LikeStatusModel) -> Unit
    ) {
        val model = mutableMapOf<String, Any>(
            "contentId" to contentId,
            "contentType" to contentType,
            "isLike" to if (isRepeat == true || isLike) 1 else 0
        )
        // The key is left out entirely when virtualLike is null, rather than sent as null.
        if (virtualLike != null)
            model["virtualLike"] = virtualLike
        // isRepeat is passed separately so DefaultApi can choose how to send the same map.
        DefaultApi.updateLike(isRepeat, model)
            .catch { e ->
                R.string.txt_operation_failed.toast()
                // After the toast, the raw exception message goes to the error extension; action
                // and tracking are skipped.
                e.message.error()
            }
            .collectLatest { result ->
                action(isLike, result)
                TrackerManager.instance.trackerLike(
                    contentId,
                    sourceName,
                    isLike,
                    TrackerManager.getTrackerSourceTypeV2(contentType)
                )
                Tracker2Manager.instance.trackerLike(
                    contentId,
                    sourceName,
                    isLike
                )
                StatisticsManager.instance.trackerClick(
                    if (isLike) "取消点赞" else "点赞",
                    contentId,
                    contentType
                )
            }
    }
}
