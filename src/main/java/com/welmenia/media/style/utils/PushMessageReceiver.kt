/*
 * Handles JPush callbacks. Custom messages and the registration id are rebroadcast inside the app
 * under the single action "sctv.jpush.message", so receivers tell them apart by the "message" or
 * "rid" extra. Tapping a notification opens NotifyFilterActivity with the notification's extras.
 * The other callbacks only log, call the base class or do nothing.
 */
package com.welmenia.media.style.utils

import android.content.Context
import android.content.Intent
import android.os.Bundle
import cn.jpush.android.api.CmdMessage
import cn.jpush.android.api.CustomMessage
import cn.jpush.android.api.JPushMessage
import cn.jpush.android.api.NotificationMessage
import cn.jpush.android.service.JPushMessageReceiver
import com.blankj.utilcode.util.LogUtils
import com.welmenia.media.style.ui.activity.NotifyFilterActivity

class PushMessageReceiver : JPushMessageReceiver() {

    companion object {
        private const val TAG = "PushMessageReceiver"
    }

    override fun onMessage(context: Context, customMessage: CustomMessage) {
        val intent = Intent("sctv.jpush.message")
        // Limits delivery to receivers in this app's own package.
        intent.setPackage(context.packageName)
        intent.putExtra("message", customMessage.message)
        context.sendBroadcast(intent)
    }

    override fun onNotifyMessageOpened(
        context: Context,
        message: NotificationMessage
    ) {
        LogUtils.eTag(TAG, "onNotifyMessageOpened $message")
        try {
            //打开自定义的Activity
            val i = Intent(context, NotifyFilterActivity::class.java)
            val bundle = Bundle()
            // The extras go through as one raw string under this key, so the opened activity must
            // read the same key.
            bundle.putString("cn.jpush.android.EXTRA", message.notificationExtras)
            i.putExtras(bundle)
            // NEW_TASK is needed because the context here is not an Activity; CLEAR_TOP clears
            // activities above an existing instance of the target.
            i.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(i)
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
        }
    }

    override fun onMultiActionClicked(context: Context, intent: Intent) {
    }

    override fun onNotifyMessageArrived(
        context: Context,
        message: NotificationMessage
    ) {
        LogUtils.eTag(TAG, "onNotifyMessageArrived $message")
    }

    override fun onNotificationSettingsCheck(
        context: Context,
        isOn: Boolean,
        source: Int
    ) {
        super.onNotificationSettingsCheck(context, isOn, source)
    }

    override fun onNotifyMessageDismiss(
        context: Context,
        message: NotificationMessage
    ) {
    }

    override fun onRegister(context: Context, registrationId: String) {
        // 注册ID
        val intent = Intent("sctv.jpush.message")
        intent.setPackage(context.packageName)
        // Same action as custom messages; only the "rid" key marks this broadcast as the
        // registration id.
        intent.putExtra("rid", registrationId)
        context.sendBroadcast(intent)
    }

    override fun onConnected(context: Context, isConnected: Boolean) {
        LogUtils.eTag(TAG, "onConnected $isConnected")
    }

    override fun onTagOperatorResult(context: Context, jPushMessage: JPushMessage) {
        super.onTagOperatorResult(context, jPushMessage)
        LogUtils.eTag(TAG, "onTagOperatorResult $jPushMessage")
    }

    override fun onCheckTagOperatorResult(
        context: Context,
        jPushMessage: JPushMessage
    ) {
        super.onCheckTagOperatorResult(context, jPushMessage)
        LogUtils.eTag(TAG, "onCheckTagOperatorResult $jPushMessage")
    }

    override fun onAliasOperatorResult(context: Context, jPushMessage: JPushMessage) {
        super.onAliasOperatorResult(context, jPushMessage)

    }

    override fun onMobileNumberOperatorResult(
        context: Context,
        jPushMessage: JPushMessage
    ) {
        super.onMobileNumberOperatorResult(context, jPushMessage)
    }


    override fun onCommandResult(context: Context, cmdMessage: CmdMessage) {
    }
}
