/*
 * Wraps backend endpoints for collecting, read and share counters, comments, protocols, user
 * relations, points records and tenant switching behind one lazily created singleton. Some
 * operations build a request object and hand it to withLogin, while the rest subscribe straight to
 * DefaultApi.service after generateData or generateBaseData. Results reach callers through their
 * lambdas, sometimes wrapped in handler objects. The counter calls drop both results and errors.
 * In relation calls, relationType "1", "2" and "3" pair with black, shield and focus, and
 * targetType "1" is sent with user ids and "2" with group ids.
 */
package com.welmenia.media.style.api

import android.content.Context
import com.welmenia.media.extensions.toText
import com.welmenia.media.extensions.toast
import com.welmenia.media.global.GlobalConfig
import com.welmenia.media.model.UserInfo
import com.welmenia.media.style.R
import com.welmenia.media.style.base.generateBaseData
import com.welmenia.media.style.base.generateData
import com.welmenia.media.style.model.CommentParamModel
import com.welmenia.media.style.model.ProtocolModel
import com.welmenia.media.style.model.TenantModel
import com.welmenia.media.style.ui.dialog.DialogManager
import com.welmenia.media.style.ui.popup.withLogin
import com.welmenia.media.style.utils.Tracker2Manager
import com.welmenia.media.style.utils.TrackerManager
import com.welmenia.media.style.utils.tracker.StatisticsManager
import com.welmenia.media.utils.UserSaved
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

@Deprecated(message = "不再维护使用，如有公共接口请移步DefaultApi或者DefaultViewModel")
class DefaultApiRepository private constructor() {
    companion object {
        private const val TIMEOUT = 1000L
        /**
         * Volatile makes a written instance visible to other threads, so the unlocked first read
         * in getInstance does not miss it.
         */
        @Volatile
        private var instance: DefaultApiRepository? = null

        @JvmStatic
        fun getInstance(): DefaultApiRepository = instance ?: synchronized(this) {
            instance ?: DefaultApiRepository().also { instance = it }
        }

        /**
         * These keys name the fields in the request maps that addReadCount and addShareCount
         * build.
         */
        private const val KEY_CONTENT_ID = "contentId"
        private const val KEY_CONTENT_TYPE = "contentType"
        private const val KEY_COMMENT_ID = "commentId"
        private const val KEY_TOP_ID = "topId"
    }

    /**
     * 收藏&取消收藏
     */
    fun updateCollectStatus(
        context: Context?,
        contentId: String,
        sourceName: String,
        contentType: Int,
        isCollect: Boolean,
        action: (isCollect: Boolean) -> Unit
    ) {
        // Nothing is sent here; all arguments, including the callback, go into an
        // UpdateCollectStatusRequest that withLogin receives together with the context.
        withLogin(context, UpdateCollectStatusRequest(contentId, contentType, isCollect, action, sourceName))
    }


    /**
     * 新增阅读数
     */
    fun addReadCount(contentId: String, contentType: Int) {
        // Fire-and-forget: the empty onError and onNext lambdas discard the result and any
        // failure, so callers get no feedback.
        DefaultApi.service.addReadCount(
            mapOf(
                KEY_CONTENT_ID to contentId,
                KEY_CONTENT_TYPE to contentType
            )
        ).generateData().subscribeBy(onError = { }, onNext = { })
    }

    /**
     * 新增分享数
     */
    fun addShareCount(contentId: String) {
        DefaultApi.service.addShareCount(
            mapOf(
                KEY_CONTENT_ID to contentId
            )
        ).generateData().subscribeBy(onError = { }, onNext = { })
    }

    /**
     * 删除评论
     */
    fun deleteComment(context: Context?, commentId: String?, topId: String?, action: () -> Unit) {
        withLogin(context, DeleteCommentRequest(commentId, topId, action))
    }

    /**
     * 添加评论 & 回复
     */
    fun addCommentOrReply(
        context: Context, model: CommentParamModel, contentType: Int, action: () -> Unit
    ) {
        // The wait dialog opened here is closed in onError or in onComplete, not in onNext, so it
        // stays up while the action and trackers run.
        DialogManager.wait(context)
        DefaultApi.service.addCommentOrReply(model).generateData().subscribeBy(
            onError = {
                toast(it.message)
                DialogManager.waitDismiss()
            },
            onNext = {
                action()
                TrackerManager.getInstance().trackerComment(
                    model.contentId,
                    model.sourceName,
                    model.content,
                    TrackerManager.getTrackerSourceTypeV2(contentType)
                )
                Tracker2Manager.getInstance().trackerComment(
                    model.contentId,
                    model.sourceName,
                    model.content
                )
                StatisticsManager.getInstance()
                    .trackerClick(
                        "发布评论",
                        model.contentId,
                        contentType,
                        model.content
                    )
            },
            onComplete = {
                DialogManager.waitDismiss()
            }
        )
    }

    /**
     * 获取协议
     */
    fun getProtocol(type: Int, action: (ProtocolModel?) -> Unit) {
        // The type is sent as text, so 2 becomes "2". Both the failure path and the result path
        // wrap the same action, so the caller can get a callback on either path.
        DefaultApi.service.getProtocol(
            mapOf("type" to type.toString())
        ).generateBaseData().subscribeBy(
            onError = ProtocolErrorHandler(action),
            onNext = ProtocolResultHandler(action)
        )
    }

    /**
     * 关系矩阵取消
     */
    private fun userRelationRemove(
        relationType: String,
        targetId: String,
        targetType: String,
        action: () -> Unit
    ) {

        // The user id is read from UserSaved when the request is built. Unlike userRelationSave,
        // this path does not go through withLogin.
        DefaultApi.service.userRelationRemove(
            mapOf(
                "relationType" to relationType,
                "targetId" to targetId,
                "targetType" to targetType,
                "userId" to UserSaved.getUserId()
            )
        ).generateData().subscribeBy(
            onError = UserRelationErrorHandler,
            onNext = UserRelationRemoveResultHandler(action)
        )
    }

    /**
     * 取消拉黑
     */
    fun cancelBlack(userId: String, action: (() -> Unit)? = null) {
        // relationType "1" with targetType "1" undoes what black() saves. The success toast shows
        // only after the caller's action has run.
        userRelationRemove("1", userId, "1") {
            action?.invoke()
            toast(R.string.txt_cancel_black_success.toText())
        }
    }

    /**
     * 取消屏蔽
     */
    fun cancelShield(userId: String, action: (() -> Unit)? = null) {
        // The shield-specific follow-up is wrapped in ShieldCancelledAction instead of an inline
        // lambda.
        userRelationRemove("2", userId, "1", ShieldCancelledAction(action))
    }

    /**
     * 取消关注
     */
    fun cancelFocus(groupId: String, action: (() -> Unit)? = null) {
        // relationType "3" with targetType "2" targets a group, matching what focus() saves.
        userRelationRemove(
            "3", groupId, "2"
        ) {
            action?.invoke()
        }
    }

    /**
     * 拉黑
     */
    fun black(context: Context?, userId: String, action: (() -> Unit)? = null) {
        // A single user id is wrapped in a one-element list because userRelationSave takes a list
        // of targets.
        userRelationSave(context, "1", listOf(userId), "1") {
            action?.invoke()
            toast(R.string.txt_black_success.toText())
        }
    }

    /**
     * 屏蔽
     */
    fun shield(context: Context?, userId: String, action: (() -> Unit)? = null) {
        userRelationSave(context, "2", listOf(userId), "1", ShieldedAction(action))
    }

    /**
     * 关注
     */
    fun focus(context: Context?, groupId: String, action: (() -> Unit)? = null) {
        userRelationSave(context, "3", listOf(groupId), "2", FocusedAction(action))
    }

    /**
     * 关系矩阵
     */
    private fun userRelationSave(
        context: Context?,
        relationType: String,
        targetIds: List<String>,
        targetType: String,
        action: () -> Unit
    ) {
        // Saving a relation needs a context for withLogin, which is why black, shield and focus
        // take one and the cancel calls do not.
        withLogin(context, UserRelationSaveRequest(relationType, targetIds, targetType, action))
    }

    /**
     * 更新关注状态
     */
    fun updateFollowState(context: Context?, isFollow: Boolean, groupId: String, action: (isFollow: Boolean) -> Unit) {
        // isFollow is the current state. When it is true, the group is unfollowed and context is
        // unused; when it is false, the group is followed. Both wrappers also receive groupId
        // along with the caller's action.
        if (isFollow) cancelFocus(groupId, UnfollowedAction(action, groupId))
        else focus(context, groupId, FollowedAction(action, groupId))
    }

    /**
     * 新增积分记录
     */
    fun addIntegralRecord(integralRule: Int, contentId: String?, action: (String) -> Unit) {
        // When the user is not logged in, the method returns quietly and action is never called. A
        // null contentId is sent as an empty string.
        if (!UserSaved.isLogin()) return
        DefaultApi.service.addIntegralRecord(
            mapOf(
                "dataSource" to integralRule,
                "userId" to UserSaved.getUserId(),
                "contentId" to (contentId ?: "")
            )
        ).generateData().subscribeBy(onError = { }, onNext = {
            action(it)
        })
    }

    /**
     * 传递oldToken  获取新平台的用户信息
     */
    fun silentRegister(newTenant: String, block: (UserInfo?) -> Unit) {
        // This call does not use generateData; it moves work to the io scheduler and back to the
        // main thread by itself. The current tenant and token are sent as the source, and
        // newTenant is sent as the target.
        DefaultApi.service.getNewTenantToken(
            mapOf(
                "sourceTenant" to GlobalConfig.getInstance().getTenant(),
                "sourceToken" to UserSaved.getToken(),
                "targetTenant" to newTenant
            )
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeBy(
            onError = SilentRegisterErrorHandler(block),
            onNext = SilentRegisterResultHandler(block)
        )
    }

    /**
     * 根据地区码获取平台信息
     */
    fun getTenantByAreaCode(areaCode: String, onSuccess: (area: TenantModel) -> Unit) {
        // The method has only a success callback. Failures go to the shared
        // TenantByAreaCodeErrorHandler object, not to the caller.
        DefaultApi.service.getTenantByAreaCode(mapOf("areaCode" to areaCode))
            .generateBaseData()
            .subscribeBy(
                onError = TenantByAreaCodeErrorHandler,
                onNext = TenantByAreaCodeResultHandler(onSuccess)
            )
    }

}
