/*
 * Returns, on each call, the event-bus observable that carries UserInfo values posted under the
 * login event key.
 */
package com.welmenia.media.news.ui.fragment

import com.jeremyliao.liveeventbus.LiveEventBus
import com.jeremyliao.liveeventbus.core.Observable
import com.welmenia.media.model.UserInfo

object LiveRoomFragmentSpecialInlinedLiveEventBusClosure : () -> Observable<UserInfo> {
    override fun invoke(): Observable<UserInfo> {
        return LiveEventBus.get("event_key_login_all", UserInfo::class.java)
    }
}
