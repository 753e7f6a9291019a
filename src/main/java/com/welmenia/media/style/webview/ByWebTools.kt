/*
 * Decides how to open a URL that a web page wants to leave to another app. handleSafetyThirdApp
 * recognizes phone, mail, SMS, in-app router and payment links. It asks the user to confirm in a
 * dialog before launching most of these, and returns false for anything else.
 * handleUnSafetyThirdApp blocks a fixed list of app schemes with a toast and launches every other
 * URL at once. Both launch through startActivity, which shows a "not installed" toast when no app
 * can handle the link.
 */
package com.welmenia.media.style.webview

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.text.TextUtils
import android.widget.Toast
import com.welmenia.media.extensions.runOnUIThread
import com.welmenia.media.extensions.toText
import com.welmenia.media.style.R
import com.welmenia.media.style.common.startDetails
import com.welmenia.media.style.ui.dialog.DialogManager
import com.welmenia.media.style.utils.UrlParser

object ByWebTools {

    /**
     * Gives false for a null or empty name, or when the lookup throws NameNotFoundException.
     * Otherwise it gives true; the fetched package info itself is ignored.
     */
    private fun hasPackage(context: Context, packageName: String?): Boolean {
        var found = true
        if (TextUtils.isEmpty(packageName)) {
            found = false
        } else {
            try {
                context.packageManager
                    .getPackageInfo(packageName!!, PackageManager.GET_GIDS)
            } catch (e: PackageManager.NameNotFoundException) {
                found = false
            }
        }
        return found
    }

    /**
     * @desc 处理如提供了直达跳转链接的第三方应用
     */
    fun handleSafetyThirdApp(context: Context, backUrl: String):Boolean {

        // The Boolean `or` here does not short-circuit, so all four prefix checks run. The result
        // is the same as with `||`.
        if (backUrl.startsWith("tel:") or backUrl.startsWith("mailto:")
            or backUrl.startsWith("smsto:") or backUrl.startsWith("sms:")) {
            DialogManager.showMessageDialog(
                context, toText(R.string.str_request_query_package),
                onConfirm = { startActivity(context, backUrl) })
        } else if (backUrl.startsWith("sctvrouter")) {
            // Router links skip the confirmation dialog. Their parsed fields go straight to
            // startDetails on the UI thread.
            val parser = UrlParser(backUrl)
            runOnUIThread {
                startDetails(
                    jumpType = parser.jumpType,
                    jumpContentType = parser.jumpContentType,
                    jumpId = parser.jumpId,
                    jumpUrl = parser.jumpUrl
                )
            }
        } else if (backUrl.contains("alipays") || backUrl.contains("alipayqr")
            || backUrl.contains("alipay://alipayclient")
        ) {
            // These payment checks match a substring anywhere in the URL, not a prefix. So an
            // https link whose query contains "alipays" also lands here and needs the payment app
            // installed.
            if (hasPackage(context, "com.eg.android.AlipayGphone")) {
                DialogManager.showMessageDialog(
                    context, toText(R.string.str_request_query_package),
                    onConfirm = { startActivity(context, backUrl) })
            } else {
                withoutPackageToast(context)
            }
        } else if (backUrl.contains("weixin://wap/pay")) {
            if (hasPackage(context, "com.tencent.mm")) {
                DialogManager.showMessageDialog(
                    context, toText(R.string.str_request_query_package),
                    onConfirm = { startActivity(context, backUrl) })
            } else {
                withoutPackageToast(context)
            }
        } else return false
        return true
    }

    /**
     * @desc 处理如直接跳转其它应用程序且跳转敏感点高的链接
     */
    fun handleUnSafetyThirdApp(context: Context, backUrl: String) : Boolean {
        if (backUrl.contains("tbopen:")
            || backUrl.contains("openapp.jdmobile:") || backUrl.contains("jdmobile:")
            || backUrl.contains("zhihu:") || backUrl.contains("vipshop:")
            || backUrl.contains("youku:")
            || backUrl.contains("uclink:") || backUrl.contains("ucbrowser:")
            || backUrl.contains("newsapp:")
            || backUrl.contains("sinaweibo:")
            || backUrl.contains("suning:") || backUrl.contains("pinduoduo:")
            || backUrl.contains("qtt:")
            || backUrl.contains("baiduboxapp:") || backUrl.contains("baiduhaokan:")
            || backUrl.contains("snssdk143:")
        ) {// 头条
            withoutUnSafetyToast(context)
        } else  {
            startActivity(context, backUrl)
        }
        return true
    }

    /**
     * @desc 用系统的 VIEW 意图打开链接
     */
    fun startActivity(context: Context, url: String) {
        try {
            // FLAG_ACTIVITY_NEW_TASK allows starting from a non-Activity context. Any exception,
            // such as no activity matching the URI, ends in the missing-app toast.
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
            context.startActivity(intent)
        } catch (e: Exception) {
            withoutPackageToast(context)
        }

    }

    private fun withoutPackageToast(context: Context) {
        Toast.makeText(context, "未安装APP或不支持打开的链接，请自行去应用市场下载安装。", Toast.LENGTH_SHORT).show()
    }

    private fun withoutUnSafetyToast(context: Context) {
        Toast.makeText(context, "不安全的链接，暂不支持。", Toast.LENGTH_SHORT).show()
    }
}
