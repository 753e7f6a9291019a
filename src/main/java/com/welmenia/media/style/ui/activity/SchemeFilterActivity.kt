/*
 * Turns an incoming deep-link URI into an in-app jump and then closes itself. The URI path and
 * query are rebuilt into a route string. One path is opened through TheRouter only inside
 * withLogin. The invitation-code path looks for a two-part id in the query and opens the
 * invitation screen inside withLogin. Any other non-empty route goes straight to TheRouter, and an
 * empty one opens the main screen. After this first dispatch, a login event from LiveEventBus runs
 * the jump again.
 */
package com.welmenia.media.style.ui.activity

import android.net.Uri
import android.os.Bundle
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jeremyliao.liveeventbus.core.Observable
import com.welmenia.media.model.UserInfo
import com.welmenia.media.provider.center.startCenterInvitationCode
import com.welmenia.media.provider.main.startMain
import com.welmenia.media.style.base.BaseActivity
import com.welmenia.media.style.ui.popup.withLogin
import com.therouter.TheRouter
import kotlin.LazyThreadSafetyMode

class SchemeFilterActivity : BaseActivity() {

    /**
     * Built on first use in onCreate. NONE skips synchronization, so this must only be read from
     * one thread.
     */
    private val liveEventBus: Observable<UserInfo> by lazy(LazyThreadSafetyMode.NONE) {
        LiveEventBus.get("event_key_login_all", UserInfo::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val uri: Uri? = intent.data
        val path = uri?.path
        val query = uri?.query
        // Joins path and query into a route. For example, path "/a" with query "x=1" gives
        // "/a?x=1". An empty path gives null even when a query is present.
        val jumpUrl = if (path.isNullOrEmpty()) null else if (query.isNullOrEmpty()) path else "$path?$query"

        if (!path.isNullOrEmpty() && path == "/mall/earnIntegral") {
            withLogin {
                TheRouter.build(jumpUrl).navigation()
                finish()
            }
        } else if (!path.isNullOrEmpty() && path == "/center/invitationCode") {
            if (!query.isNullOrEmpty()) {
                // With several parameters, the one containing "jumpId" is split on "_", so
                // "jumpId=share_42&k=1" gives ["share", "42"]. With a single parameter, the text
                // after the first "=" is used. A missing value gives [""], which has size 1.
                val strings =
                    if (query.contains("&")) {
                        (query.split("&").firstOrNull { it.contains("jumpId") }?.substringAfter("=") ?: "").split("_").toTypedArray()
                    } else {
                        (query.split("=").getOrNull(1) ?: "").split("_").toTypedArray()
                    }
                // Only an id of exactly two parts is accepted. Values such as "a_b_c" or "a" fall
                // through to plain routing.
                if (strings.size == 2) {
                    withLogin {
                        startCenterInvitationCode {
                            withString("jumpInvitationSource", strings[0])
                            withString("jumpInvitationId", strings[1])
                        }
                        finish()
                    }
                } else {
                    TheRouter.build(jumpUrl).navigation()
                    finish()
                }
            } else {
                if (!jumpUrl.isNullOrEmpty()) {
                    TheRouter.build(jumpUrl).navigation()
                    finish()
                } else {
                    // With no route to follow, the main screen opens instead.
                    startMain { }
                    finish()
                }
            }
        } else {
            if (!jumpUrl.isNullOrEmpty()) {
                TheRouter.build(jumpUrl).navigation()
                finish()
            } else {
                startMain { }
                finish()
            }
        }
        // Re-run the jump when a login event arrives
        liveEventBus
            .observe(this) {
                // Observation is tied to this activity's lifecycle. The earn-integral path lands
                // in the final else here and navigates without withLogin.
                if (!path.isNullOrEmpty() && path == "/center/invitationCode") {
                    if (!query.isNullOrEmpty()) {
                        val strings =
                            if (query.contains("&")) {
                                (query.split("&").firstOrNull { it.contains("jumpId") }?.substringAfter("=") ?: "").split("_").toTypedArray()
                            } else {
                                (query.split("=").getOrNull(1) ?: "").split("_").toTypedArray()
                            }
                        if (strings.size == 2) {
                            withLogin {
                                startCenterInvitationCode {
                                    withString("jumpInvitationSource", strings[0])
                                    withString("jumpInvitationId", strings[1])
                                }
                                finish()
                            }
                        } else {
                            TheRouter.build(jumpUrl).navigation()
                            finish()
                        }
                    } else {
                        TheRouter.build(jumpUrl).navigation()
                        finish()
                    }
                } else {
                    TheRouter.build(jumpUrl).navigation()
                    finish()
                }
            }
    }
}
