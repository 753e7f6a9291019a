/*
 * Finishes a successful login or registration: it closes the one-tap auth screen, saves the user,
 * queues a tracking message and announces the user on an event bus. Tracking is not done inline;
 * success sends an id through UiMessageUtils, which later calls handleMessage on this same object.
 */
package com.welmenia.media.style.utils

import cn.jiguang.verifysdk.api.JVerificationInterface
import com.blankj.utilcode.util.UiMessageUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.welmenia.media.model.UserInfo
import com.welmenia.media.style.base.times
import com.welmenia.media.style.utils.tracker.StatisticsManager
import com.welmenia.media.utils.UserSaved

object LoginHelper : UiMessageUtils.UiMessageCallback {

    private const val MSG_LOGIN_TRACKER = 1//登录统计
    private const val MSG_REGISTER_TRACKER = 2//注册统计

    init {
        // Runs when the object is first touched, so the listener is in place before success can
        // send any tracking id.
        UiMessageUtils.getInstance().addListener(LoginHelper)
    }

    fun success(userInfo: UserInfo?, isRegister: Boolean = false, block: (() -> Unit)? = null) {
        //关闭授权登录页
        JVerificationInterface.dismissLoginAuthActivity()
        //开始各种数据初始化
        if (userInfo != null) {
            times = 0
            // If saving fails, nothing further happens: no tracking, no bus event and the block is
            // not invoked.
            if (UserSaved.saveUserInfo(userInfo)) {
                if (isRegister) {
                    //注册成功统计
                    UiMessageUtils.getInstance().send(MSG_REGISTER_TRACKER)
                } else {
                    //登录统计
                    UiMessageUtils.getInstance().send(MSG_LOGIN_TRACKER)

                }
                // Subscribers to "event_key_login_all" get the user 50 ms after the save.
                LiveEventBus.get("event_key_login_all", UserInfo::class.java).postDelay(userInfo, 50)
                block?.invoke()
            }
        }
    }

    /**
     * Only the two ids defined here are handled; any other id is ignored.
     */
    override fun handleMessage(localMessage: UiMessageUtils.UiMessage) {
        if(localMessage.id == MSG_LOGIN_TRACKER){
            TrackerManager.getInstance().trackerLogin()
            Tracker2Manager.getInstance().trackerLogin()
        }else if(localMessage.id == MSG_REGISTER_TRACKER){
            StatisticsManager.getInstance().trackerUserRegister()
        }
    }
}
