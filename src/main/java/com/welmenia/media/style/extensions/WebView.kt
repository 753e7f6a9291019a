/*
 * Web page helpers: a PDF check on URLs, JavaScript strings that report the page height or strip
 * video autoplay, and WebView listeners for downloads and long-press image saving. The script
 * strings do nothing until run in a WebView. The height script calls resize on the object named by
 * INTERFACE_NAME_RESIZE.
 */
package com.welmenia.media.style.extensions

import android.net.Uri
import android.view.View
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.EncodeUtils
import com.welmenia.media.style.ui.dialog.DialogManager
import com.welmenia.media.style.utils.DownloadImage
import com.welmenia.media.tbs.DWebView

/**
 * 判断url是否为pdf
 */
fun String.isPdfIgnoreCase(): Boolean {
    return runCatching {
        Uri.parse(this).pathSegments.last().substringBefore("?").endsWith(".pdf", ignoreCase = true)
    }.getOrNull() ?: false
}

/**
 * 设置在webview中获取html 高度的api对象名称
 */
const val INTERFACE_NAME_RESIZE = "App"

/**
 * 获取js脚本获取html高度
 */
fun getBodyHeight() = String.format("javascript:%s.resize(document.querySelector('html').getBoundingClientRect().height)",
    INTERFACE_NAME_RESIZE)


fun DWebView.needDownload(){
    setDownloadListener { url, userAgent, contentDisposition, mimetype, contentLength ->
    }
}

/**
 * 长按下载图片
 */
fun WebView.downloadImage(activity: FragmentActivity) {
    setOnLongClickListener { v: View? ->
        //如果是图片类型或者是带有图片链接的类型
        if (hitTestResult.type == WebView.HitTestResult.IMAGE_TYPE ||
            hitTestResult.type == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE
        ) {
            // hitTestResult is read again when the user confirms, not at the time of the long
            // press.
            DialogManager.showMessageDialog(activity, "是否下载图片", onConfirm = {
                // 获取图片链接保存图片
                val imgUrl = hitTestResult.extra
                if (imgUrl != null) {
                    // An http or https link is downloaded from the network.
                    if (imgUrl.startsWith("http://") || imgUrl.startsWith("https://")) {
                        DownloadImage.download2Pictures(activity, imgUrl)
                    }
                    // A data URI is split at its commas. The text after the first comma is decoded
                    // as Base64, so "data:image/png;base64,AAA" saves the bytes of "AAA".
                    if (imgUrl.contains("base64", true)) {
                        val split = imgUrl.split(",")
                        if(split.size >= 2){
                            val byteArray = EncodeUtils.base64Decode(split[1])
                            DownloadImage.saveBytes2Album(activity, byteArray)
                        }
                    }
                }
            })
        }
        // Returning false leaves the long click unconsumed, so the WebView still runs its default
        // handling.
        false
    }
}

/**
 * 移除web中的video标签中的autoplay属性
 */
fun removeAutoplayAttr(): String {
    // Loops over every video element in the document. Videos added after the script runs keep
    // their autoplay.
    return "javascript: " +
            "var video = document.getElementsByTagName('video');" +
            "for(var i=0;i<video.length;i++){" +
            "video[i].removeAttribute('autoplay');}"
}
