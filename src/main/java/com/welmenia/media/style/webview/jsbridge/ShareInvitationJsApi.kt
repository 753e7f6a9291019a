/*
 * Handles the page's "onNewUserInvitation" call: the JSON parameter string is parsed into
 * JsInvitationParam, then, inside the block given to activity.withLogin, startCenterInvitationCode
 * is called with the source and activity id set as the string extras "jumpInvitationSource" and
 * "jumpInvitationId". Nothing is sent back to the page.
 */
package com.welmenia.media.style.webview.jsbridge

import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.GsonUtils
import com.welmenia.media.provider.center.startCenterInvitationCode
import com.welmenia.media.style.ui.popup.withLogin
import com.welmenia.media.tbs.DWebView
import com.welmenia.media.tbs.JsApi
import com.welmenia.media.tbs.JsCallParam

/**
 *
 * 邀请有礼H5分享
 *
 ************************************************************************************/
class ShareInvitationJsApi(val activity: FragmentActivity) : JsApi() {

    override fun handle(baseTMFWeb: DWebView, jsCallParam: JsCallParam?) {
        // A null call parameter or parameter string skips everything, so the page gets no reaction
        // at all.
        jsCallParam?.paramStr?.also {
            val jsInvitationParam = GsonUtils.fromJson(it, JsInvitationParam::class.java)
            activity.withLogin {
                startCenterInvitationCode{
                    withString(
                        "jumpInvitationSource",
                        jsInvitationParam.source
                    )
                    withString(
                        "jumpInvitationId",
                        jsInvitationParam.activityId
                    )
                }
            }
        }
    }

    override fun method(): String {
        return "onNewUserInvitation"
    }

    /**
     * Both fields are nullable because Gson leaves a key absent from the JSON as null; they are
     * forwarded unchanged.
     */
    data class JsInvitationParam(
        val source: String?,
        val activityId: String?
    )
}
