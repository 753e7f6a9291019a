/*
 * Turns a push notification's extras into a navigation call and then closes. The JPush extra
 * string is parsed into NotificationExtraKey. Its androidNotification_extras_key field is then
 * parsed into NotificationMsgModel. Malformed JSON at either step gives null instead of throwing.
 */
package com.welmenia.media.style.ui.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.JsonSyntaxException
import com.welmenia.media.style.common.startDetails
import com.welmenia.media.style.extensions.isOriginTenant
import com.welmenia.media.style.model.NotificationExtraKey
import com.welmenia.media.style.model.NotificationMsgModel

/**
 * Receives a JPush notification click, opens the linked content for the origin tenant
 * and then finishes.
 */
class NotifyFilterActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent.extras?.let { bundle ->
            val map = bundle.getString("cn.jpush.android.EXTRA")?.let {
                try {
                    GsonUtils.fromJson(it, NotificationExtraKey::class.java)
                } catch (e: JsonSyntaxException) {
                    null
                }
            }
            val model = map?.androidNotification_extras_key?.let { extra ->
                try {
                    GsonUtils.fromJson(extra, NotificationMsgModel::class.java)
                } catch (e: JsonSyntaxException) {
                    null
                }
            }
            // startDetails runs only for the origin tenant. It may receive null jump fields when
            // parsing failed or a field was absent.
            if (isOriginTenant()) {
                startDetails(model?.jumpType, model?.jumpContentType, model?.jumpId, model?.jumpUrl)
            }
        }
        // finish runs whether or not extras were present, so this activity never stays open.
        finish()
    }
}
