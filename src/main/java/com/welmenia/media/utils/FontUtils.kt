/*
 * Keeps the chosen font type in app settings and applies it app-wide through Calligraphy's
 * ViewPump interceptor. Both serif types map to a bundled asset font, and the system type maps to
 * no default path. A change stores the type and then rebuilds the pump, and recreate restarts a
 * fixed set of screens so that views already inflated pick up the font. For web pages,
 * fontJsBridge injects a style that points every element at a font URL named after the web font
 * file. createFontWebResourceResponse answers requests for that URL from the same asset, so both
 * are needed while a serif type is set.
 */
package com.welmenia.media.utils

import com.blankj.utilcode.util.ActivityUtils
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import com.welmenia.mapview.view.MapView
import com.welmenia.media.basiclib.R
import com.welmenia.media.calendar.CalendarView
import com.welmenia.media.persistence.MMKVAppSettings
import com.welmenia.media.tbs.DWebView
import io.github.inflationx.calligraphy3.CalligraphyConfig
import io.github.inflationx.calligraphy3.CalligraphyInterceptor
import io.github.inflationx.viewpump.ViewPump

object FontUtils {

    private const val FONT_FACE_WEB_NAME = "myFont.ttf"
    private const val FONT_FAMILY = "myFont"

    const val FONT_SYS = 1
    const val FONT_SERIF_NEW = 2
    const val FONT_SERIF = 4

    /**
     * Each read and write goes through the MMKVAppSettings property of the same meaning.
     */
    var isUserSetFont: Boolean by MMKVAppSettings::isUserSetFont

    var curFontType: Int by MMKVAppSettings::fontType

    fun initFont() {
        // CalendarView and MapView are registered so that Calligraphy sets their typeface through
        // setTypeface.
        val config =
            CalligraphyConfig.Builder().setDefaultFontPath(getCurFontPath()).setFontAttrId(R.attr.fontPath)
                .addCustomViewWithSetTypeface(CalendarView::class.java)
                .addCustomViewWithSetTypeface(MapView::class.java).build()

        val pump =
            ViewPump.builder().addInterceptor(
                CalligraphyInterceptor(config)
            ).build()

        // This replaces the pump, so only views inflated afterwards get the new font; screens
        // already shown need recreate.
        ViewPump.init(pump)
    }


    private fun getCurFontPath(): String? {
        return when (curFontType) {
            FONT_SERIF_NEW, FONT_SERIF -> "fonts/SourceHanSerifCN.otf"
            else -> null
        }
    }

    fun setSerifFont() {
        curFontType = FONT_SERIF_NEW
        initFont()
    }

    fun setSystemDefaultFont() {
        curFontType = FONT_SYS
        initFont()
    }


    fun setFont(fontType: Int) {
        // Choosing the current type again is a no-op and does not rebuild the pump.
        if (curFontType != fontType) {
            curFontType = fontType
            initFont()
        }
    }

    fun recreate() {
        val list = listOf(
            "com.welmenia.media.main.ui.activitys.MainActivity",
            "com.welmenia.media.center.ui.activity.AccountActivity",
            "com.welmenia.media.center.ui.activity.SettingsActivity",
            "com.welmenia.media.center.ui.activity.FontActivity"
        )
        val activityList =  ActivityUtils.getActivityList()
        // Matches by exact class name, so subclasses of these activities are not recreated.
        activityList.filter { list.contains(it.javaClass.name) }.forEach {
            it.recreate()
        }
    }

    fun createFontWebResourceResponse(
        webView: WebView?,
        webResourceRequest: WebResourceRequest?
    ): WebResourceResponse? {
        return webResourceRequest?.url?.toString()?.let {
            // Other URLs, an empty URL or the system type fall through to null, which lets the
            // WebView load the request normally.
            if (it.isNotEmpty()) {
                when (curFontType) {
                    FONT_SERIF_NEW, FONT_SERIF -> {
                        if (it.contains(FONT_FACE_WEB_NAME)) {
                            // Gives null when the WebView or its context is null.
                            return@let getCurFontPath()?.let { path ->
                                webView?.context?.assets?.open(path)?.let { input ->
                                    WebResourceResponse(
                                        "application/x-font-ttf",
                                        "UTF8",
                                        input
                                    )
                                }
                            }
                        }
                    }
                }
            }
            null
        }
    }

    fun fontJsBridge(webView: DWebView) {
        when (curFontType) {
            FONT_SERIF_NEW, FONT_SERIF -> {
                // The injected style forces the family on every element with !important and also
                // sets it on body.
                webView.loadUrl("javascript:!function(){s=document.createElement('style');s.innerHTML=\"@font-face{font-family:${FONT_FAMILY}; src:url('****/${FONT_FACE_WEB_NAME}');}*{font-family:${FONT_FAMILY} !important;}\";document.getElementsByTagName('head')[0].appendChild(s);document.getElementsByTagName('body')[0].style.fontFamily = \"${FONT_FAMILY}\";}()")
            }
            else -> {
                //不做处理
            }
        }
    }
}
