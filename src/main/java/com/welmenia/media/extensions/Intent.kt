/*
 * Builds or starts intents that open this app's system settings screens and a chooser for viewing
 * a PDF. On Android O and later, notification settings go to the per-app notification screen. They
 * fall back to the app details screen when that launch throws, and always do so on older versions.
 * The PDF intent uses a content URI with read permission on N and later, and a plain file URI
 * before that.
 */
package com.welmenia.media.extensions

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.core.net.toUri
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.UriUtils
import com.blankj.utilcode.util.Utils
import java.io.File

fun getAppSettingsIntent(): Intent {
    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
    // This gives a URI such as package:<packageName>, so the settings screen opens for this app.
    val uri = "package:${Utils.getApp().packageName}".toUri()
    intent.data = uri
    return intent
}

fun openNotificationSetting(context: Context) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        try {
            val intent = Intent()
            intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
            intent.putExtra("android.provider.extra.APP_PACKAGE", context.packageName)
            intent.putExtra("android.provider.extra.CHANNEL_ID", context.applicationInfo.uid)
            context.startActivity(intent)
        } catch (e: Exception) {
            // 无法打开通知设置时，跳转到应用详情页
            AppUtils.launchAppDetailsSettings()
        }
    } else {
        AppUtils.launchAppDetailsSettings()
    }
}

fun intentChooserPdf(file: File): Intent {
    val intent = Intent(Intent.ACTION_VIEW)
    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
    intent.addCategory(Intent.CATEGORY_DEFAULT)
    val uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        val contentUri = UriUtils.file2Uri(file)
        //兼容android N的处理
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        contentUri
    } else Uri.fromFile(file)
    intent.setDataAndType(uri, "application/pdf")
    // The chooser gets its own NEW_TASK flag, so it can be started from a non-Activity context.
    return Intent.createChooser(intent, "PDF").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
}
