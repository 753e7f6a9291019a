/*
 * A reduced chrome client for news pages. It forwards load progress to an optional lambda and
 * refuses every geolocation request. It shows HTML5 fullscreen video in a holder over the window
 * decor view and forces landscape meanwhile. As in the default client, mCustomView marks the
 * fullscreen state: the web view is hidden while it is set and shown again on exit. When
 * registered as a lifecycle observer, onDestroy clears the progress lambda.
 */
package com.welmenia.media.style.webview.client

import android.content.pm.ActivityInfo
import android.view.View
import android.webkit.GeolocationPermissions
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.FrameLayout

import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.welmenia.media.tbs.BaseWebChromeClient
import com.welmenia.media.tbs.DWebView
import com.welmenia.media.widget.ByFullscreenHolder

class NewsWebChromeClient(
    val activity: FragmentActivity,
    val webView: DWebView? = null
) : BaseWebChromeClient(), DefaultLifecycleObserver {

    /**
     * Non-null exactly while fullscreen video is showing; both custom-view callbacks rely on it.
     */
    var mCustomView: View? = null
    /**
     * Created on the first fullscreen request and then kept on the decor view, only toggled
     * visible or hidden.
     */
    var mVideoFullView: ByFullscreenHolder? = null

    var onProgressChanged: ((Int) -> Unit)? = null

    override fun onShowCustomView(view: View?, callback: WebChromeClient.CustomViewCallback?) {
        if (!activity.isFinishing) {
            // 强制为横屏
            activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            webView?.isInvisible = true
            // A repeat request while fullscreen is refused, and the web view stays hidden.
            if (mCustomView != null) { // 已经处于全屏幕模式中了.
                callback?.onCustomViewHidden()
                return
            }
            if (mVideoFullView == null) {
                // The decor view is cast to FrameLayout so the holder can cover the whole window.
                val decor = activity.window!!.decorView as FrameLayout
                mVideoFullView = ByFullscreenHolder(activity).also { decor.addView(it) }
            }
            mVideoFullView?.addView(view)
            mCustomView = view
            mVideoFullView?.isVisible = true
        }
    }

    override fun onHideCustomView() {
        if (!activity.isFinishing) {
            // Without an active custom view there is nothing to restore, so orientation stays as
            // it is.
            if (mCustomView == null)
                return
            activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
            // 从视图中移除全屏幕并且隐藏
            mCustomView?.isVisible = false
            if (mVideoFullView != null) {
                mVideoFullView?.removeView(mCustomView)
                mVideoFullView?.isVisible = false
            }
            // Clearing this lets the next fullscreen request proceed.
            mCustomView = null
            webView?.isVisible = true
        }
    }

    override fun onGeolocationPermissionsShowPrompt(
        origin: String?,
        callback: GeolocationPermissions.Callback?
    ) {
        // Every origin is denied without prompting and without retaining the decision, so each
        // request gets the same refusal.
        callback?.invoke(origin, false, false)
    }


    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        onProgressChanged?.invoke(newProgress)
    }

    /**
     * Clears the progress callback so it is not called after the owner is destroyed.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        onProgressChanged = null
    }
}
