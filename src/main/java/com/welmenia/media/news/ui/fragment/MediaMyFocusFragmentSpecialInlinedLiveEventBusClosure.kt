/*
 * Returns the LiveEventBus channel for login events that carry UserInfo, under the key
 * event_key_login_all, each time it is invoked.
 */
package com.welmenia.media.news.ui.fragment

import com.jeremyliao.liveeventbus.LiveEventBus
import com.jeremyliao.liveeventbus.core.Observable
import com.welmenia.media.model.UserInfo

/**
 *@Description 登录事件订阅
 */
object MediaMyFocusFragmentSpecialInlinedLiveEventBusClosure : Function0<Observable<UserInfo>> {
    override fun invoke(): Observable<UserInfo> {
        return LiveEventBus.get("event_key_login_all", UserInfo::class.java)
    }
}
