package com.welmenia.media.webview

import android.os.Handler
import android.view.View
import android.webkit.WebView
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowWebView
import org.robolectric.util.reflector.Direct
import org.robolectric.util.reflector.ForType
import org.robolectric.util.reflector.Reflector.reflector

/** What the system WebView's engine does and Robolectric's WebView leaves out: it takes the frame laid out for it, and gives the window's handler. */
@Implements(WebView::class)
class EngineWebView : ShadowWebView() {
    @RealObject
    private lateinit var web: WebView

    @Implementation
    protected fun setFrame(left: Int, top: Int, right: Int, bottom: Int) = reflector(AsView::class.java, web).setFrame(left, top, right, bottom)

    @Implementation
    protected fun getHandler(): Handler? = reflector(AsView::class.java, web).getHandler()

    @ForType(View::class)
    private interface AsView {
        @Direct
        fun setFrame(left: Int, top: Int, right: Int, bottom: Int): Boolean

        @Direct
        fun getHandler(): Handler?
    }
}
