/*
 * Connects WebView chrome events to a hosting FragmentActivity. Page titles and load progress go
 * to optional listener lambdas, and file-chooser requests go to an activity result launcher. HTML5
 * fullscreen video is shown in a holder added to the window decor view, and geolocation prompts
 * pass through LocationManager and a confirm dialog. The webView and errorView passed in control
 * visibility: the web view appears once progress reaches 100 with no error showing, is hidden
 * during fullscreen video and is shown again when it ends. As a lifecycle observer, it drops the
 * listener lambdas in onDestroy.
 */
package com.welmenia.media.style.webview.client

import android.content.pm.ActivityInfo
import android.net.Uri
import android.view.View
import android.webkit.GeolocationPermissions
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.FrameLayout

import androidx.activity.result.ActivityResultLauncher
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.lxj.xpopup.XPopup
import com.welmenia.media.extensions.isUrl
import com.welmenia.media.style.utils.location.LocationManager
import com.welmenia.media.tbs.BaseWebChromeClient
import com.welmenia.media.tbs.DWebView
import com.welmenia.media.widget.ByFullscreenHolder

/**
 * Only activity is required; without a webView no visibility is toggled, and without a launcher
 * every file-chooser request is declined.
 */
class DefaultWebChromeClient(
    val activity: FragmentActivity,
    val webView: DWebView? = null,
    private val errorView: View? = null,
    val launcher: ActivityResultLauncher<String>? = null
) : BaseWebChromeClient(), DefaultLifecycleObserver {

    /**
     * The view WebView hands over for fullscreen. It is non-null exactly while fullscreen is
     * showing, and both custom-view callbacks check it to detect that state.
     */
    var mCustomView: View? = null
    /**
     * Created on the first fullscreen request and kept attached to the decor view afterwards;
     * later requests only toggle its visibility.
     */
    var mVideoFullView: ByFullscreenHolder? = null

    var onProgressChanged: ((Int) -> Unit)? = null
    var onReceivedTitle: ((String?) -> Unit)? = null
    /**
     * Resolved on the first geolocation prompt rather than at construction.
     */
    private val mLocation by lazy {
        LocationManager.getInstance()
    }

    override fun onReceivedTitle(view: WebView?, title: String?) {
        super.onReceivedTitle(view, title)
        // While an error view is visible, the real title is replaced by a fixed fallback text, so
        // a failed load does not show the error page's own title.
        if (errorView != null && errorView.isVisible) {
            onReceivedTitle?.invoke("网页无法打开")
        } else {
            // A title that is itself a URL is passed on as an empty string instead.
            onReceivedTitle?.invoke(
                if (title.isUrl()) {
                    ""
                } else {
                    title
                }
            )
        }
    }

    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        onProgressChanged?.invoke(newProgress)
        // Reveals a hidden web view only when loading completes and no error view is shown. For
        // example, progress 80 keeps it hidden and 100 shows it; a visible web view or a shown
        // error view leaves everything unchanged.
        if (webView?.isInvisible == true && (errorView == null || errorView.isGone) && newProgress == 100) {
            webView.isVisible = true
        }
    }

    /**
     * Kept so the picked URIs can be delivered to the page later. WebView expects this callback to
     * be invoked, with null on cancel, before another chooser can open.
     */
    var uploadValueCallback: ValueCallback<Array<Uri>>? = null

    override fun onShowFileChooser(
        webView: WebView,
        filePathCallback: ValueCallback<Array<Uri>>,
        fileChooserParams: WebChromeClient.FileChooserParams
    ): Boolean {
        // Returning false tells WebView that no chooser is shown, so WebView handles the request
        // itself.
        if (launcher == null) return false
        uploadValueCallback = filePathCallback
        if (fileChooserParams.acceptTypes[0] == "image/*") {
            launcher?.launch("image/*")
        } else {
            launcher?.launch("*/*")
        }
        return true
    }

    override fun onShowCustomView(view: View?, callback: WebChromeClient.CustomViewCallback?) {
        if (!activity.isFinishing) {
            // 强制为横屏
            activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            // The web view is hidden before the already-fullscreen check, so it stays hidden in
            // both branches.
            webView?.isInvisible = true
            // A second request while already fullscreen is refused by telling WebView that the new
            // view is hidden.
            if (mCustomView != null) { // 已经处于全屏幕模式中了.
                callback?.onCustomViewHidden()
                return
            }
            if (mVideoFullView == null) {
                // The decor view is cast to FrameLayout so the holder can overlay the whole
                // window.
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
            // Nothing to undo when not fullscreen, so orientation and visibility stay as they are.
            if (mCustomView == null) return
            // Releases the landscape lock set in onShowCustomView.
            activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
            // 从视图中移除全屏幕并且隐藏
            mCustomView?.isVisible = false
            if (mVideoFullView != null) {
                mVideoFullView?.removeView(mCustomView)
                mVideoFullView?.isVisible = false
            }
            // Clearing this lets the next onShowCustomView proceed instead of being refused.
            mCustomView = null
            webView?.isVisible = true
        }
    }

    override fun onGeolocationPermissionsShowPrompt(
        origin: String?,
        callback: GeolocationPermissions.Callback?
    ) {
        // Without location permission, location is started and the answer waits for the permission
        // result; a denial refuses the origin without retaining it.
        if (!mLocation.isGrantedLocation()) {
            mLocation.startLocation(activity)
            mLocation.setPermissionRequestCallback { boolean ->
                if (boolean) {
                    confirmGeolocation(origin, callback)
                } else {
                    callback?.invoke(origin, false, false)
                }
            }
        } else {
            confirmGeolocation(origin, callback)
        }
    }

    /**
     * Asks the user for each origin: allowing grants and retains, refusing denies without
     * retaining. A finishing activity is denied outright because no dialog can be shown.
     */
    private fun confirmGeolocation(origin: String?, callback: GeolocationPermissions.Callback?) {
        if (activity.isFinishing) {
            callback?.invoke(origin, false, false)
            return
        }
        XPopup.Builder(activity)
            .isDestroyOnDismiss(true)
            .isViewMode(true)
            .asConfirm(
                null,
                "“${origin ?: ""}”请求获取您的位置信息\n是否允许?",
                "不允许",
                "允许",
                {
                    callback?.invoke(origin, true, true)
                },
                {
                    callback?.invoke(origin, false, false)
                }, false
            ).show()
    }

    /**
     * Callbacks are dropped on destroy so they are not invoked on views after the owner is destroyed.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        onProgressChanged = null
        onReceivedTitle = null
    }
}
