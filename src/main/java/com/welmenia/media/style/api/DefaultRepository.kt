/*
 * Wraps backend calls for collecting content, posting comments, fetching protocols, following
 * groups and recording integral points, and reports each outcome through caller-supplied callbacks
 * instead of return values. Each method subscribes to an RxJava stream from DefaultApi, and most
 * successful paths also fire TrackerManager and StatisticsManager events. Collecting and following
 * are routed through withLogin, while integral records are sent only when UserSaved.isLogin is
 * set.
 */
package com.welmenia.media.style.api

import android.content.Context
import com.blankj.utilcode.util.LogUtils
import com.welmenia.media.extensions.toast
import com.welmenia.media.style.R
import com.welmenia.media.style.base.generateBaseData
import com.welmenia.media.style.base.generateData
import com.welmenia.media.style.common.ContentType
import com.welmenia.media.style.model.CommentParamModel
import com.welmenia.media.style.model.ProtocolModel
import com.welmenia.media.style.ui.dialog.DialogManager
import com.welmenia.media.style.ui.popup.withLogin
import com.welmenia.media.style.utils.sobey.TrackerManager
import com.welmenia.media.style.utils.tracker.StatisticsManager
import com.welmenia.media.utils.UserSaved
import io.reactivex.rxkotlin.subscribeBy

object DefaultRepository {

    /**
     * 内容收藏状态更改
     * @param contentId 内容Id
     * @param action 动作
     */
    fun updateCollectStatus(context: Context?,
                            contentId:String,
                            sourceName: String,
                            contentType:Int,
                            isCollect:Boolean,
                            action:(isCollect:Boolean) -> Unit = {}){
        // The request is built and sent only inside the block handed to withLogin.
        withLogin(context){
            // isCollect is the current state, so the flag sent is inverted: already collected
            // (true) sends 0 and not collected sends 1. Atlas content is submitted as the news
            // type.
            val commitData = mapOf(
                "contentId" to contentId,
                "contentType" to if(contentType == ContentType.CONTEXT_TYPE_ATLAS) ContentType.CONTEXT_TYPE_NEWS else contentType,
                "isCollect" to if(isCollect) 0 else 1
            )
            // On success the callback gets the new state, so isCollect=true yields action(false)
            // and the "取消收藏" click label. The trackers receive the caller's contentType, not the
            // remapped one.
            generateData(DefaultApi.service.updateCollectStatus(commitData)).subscribeBy (
                onError = {
                    toast(R.string.txt_operation_failed)
                }, onNext = {
                    action(!isCollect)
                    TrackerManager.getInstance().trackerCollect(contentId,sourceName,contentType,!isCollect)
                    //<editor-fold desc="统计">
                    StatisticsManager.getInstance().trackerClick(
                        if(isCollect) "取消收藏" else "收藏",
                        contentId,
                        contentType
                    )
                    //</editor-fold>
                }
            )
        }
    }

    /**
     * 添加评论或者回复
     */
    fun addCommentOrReply(context: Context,
                          model: CommentParamModel,
                          contentType:Int,
                          successAction:() -> Unit = {},
                          errorAction:(msg:String) -> Unit = {}){
        // The wait dialog opens before the request and is dismissed in both onError and
        // onComplete, so it closes however the stream ends.
        DialogManager.wait(context)
        generateBaseData(DefaultApi.service.addCommentOrReply(model)).subscribeBy (
            onError = {  DialogManager.waitDismiss()  }, onComplete = {  DialogManager.waitDismiss()  }, onNext = {
                if(it.isSuccess) {
                    // isSuccess is the server's own verdict. Only accepted comments call
                    // successAction and are tracked.
                    successAction()
                    TrackerManager.getInstance().trackerComment(model.contentId, model.sourceName, model.content, contentType)
                    //<editor-fold desc="埋点统计">
                    StatisticsManager.getInstance().trackerClick(
                        "发布评论",model.contentId,contentType,model.content
                    )
                    //</editor-fold>
                } else{
                    // Only server rejections reach errorAction. A transport error just dismisses
                    // the dialog and never calls errorAction.
                    errorAction(it.msg)
                }
            }
        )
    }

    /**
     * 获取用户协议
     */
    fun getProtocol(type:Int,action:(protocolModel:ProtocolModel?) -> Unit = {}){
        // The type is sent as a string parameter.
        generateBaseData(DefaultApi.service.getProtocol(mapOf("type" to type.toString()))).subscribeBy (
            onError = { action(null) }, onNext = {
                if(it.isSuccess) {
                    // Callers get one nullable result: the data on success, and null on a server
                    // rejection or a stream error.
                    action(it.data)
                } else action(null)
            }
        )
    }

    /**
     * app端订阅与取消
     * @param isFollow 是否已经关注 true 已关注，false：未关注
     */
    fun updateFollowState(context: Context,isFollow:Boolean,groupId:String,action:(isFollow:Boolean) -> Unit = {}){
        // isFollow is the current state. Unfollowing needs no login gate and reports false on
        // success, while following is passed to withLogin with groupId and action.
        if(isFollow){
            /*取消关注*/
            DefaultApi.cancelUserFocuslist(groupId).subscribeBy (
                onError = {
                    toast(R.string.txt_operation_failed)
                }, onNext = {
                    action(false)
                    StatisticsManager.getInstance().trackerAppSubs(false, groupId = groupId)
                }
            )
        } else{
            /*关注*/
            withLogin(context, DefaultRepositoryUpdateFollowStateClosure4(groupId, action))
        }
    }

    /**
     * @param integralRule 增加积分数据来源
     */
    fun addIntegralRecord(
        integralRule: Int,
        contentId:String?,
        action:(integral:Int) -> Unit = {}
    ) {
        // When no user is logged in, nothing is sent and action is never called.
        if(UserSaved.isLogin) {
            val map = mapOf(
                "dataSource" to integralRule,
                "userId" to UserSaved.userId,
                "contentId" to (contentId?:"")
            )
            generateData(DefaultApi.service.addIntegralRecord(map)).subscribeBy(
                onError = { LogUtils.e(it.message) },
                onNext = {
                    if(it.isNotEmpty()) {
                        try {
                            // The response is a string parsed as an integer, and action fires only
                            // for positive values. For example, "5" calls action(5), while "0" or
                            // a non-numeric reply calls nothing.
                            it.toIntOrNull()?.let { integral ->
                                if (integral > 0) {
                                    action(integral)
                                }
                            }
                        }catch (e:Exception){
                            e.printStackTrace()
                        }
                    }
                }
            )
        }
    }
}
