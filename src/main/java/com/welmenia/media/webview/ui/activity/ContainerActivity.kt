/*
 * Shows one web page in a WebView on a titled screen whose Close action finishes the activity.
 * onCreate styles the title bar and progress bar, then initWebView wires the WebView client,
 * chrome client, error view helper, JavaScript APIs and a user agent tag before loading mJumpUrl.
 * For anything to load, mJumpUrl must be set before onCreate runs. The chrome client reports title
 * and progress back here, and files picked for a page upload come back through mPickerLauncher
 * into its pending callback. Back presses first close a fullscreen custom view, then step back
 * through page history, and only then leave the screen.
 */
package com.welmenia.media.webview.ui.activity

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import com.welmenia.media.extensions.toColorInt
import com.welmenia.media.style.base.BaseActivity
import com.welmenia.media.style.extensions.needDownload
import com.welmenia.media.style.utils.annotations.PageTypeWhitelist
import com.welmenia.media.style.utils.tracker.annotations.PageWhitelist
import com.welmenia.media.style.webview.ErrorViewHelper
import com.welmenia.media.style.webview.TbsManager
import com.welmenia.media.style.webview.client.DefaultWebChromeClient
import com.welmenia.media.style.webview.client.DefaultWebViewClient
import com.welmenia.media.style.webview.jsbridge.JsApiCollection
import com.welmenia.media.style.webview.jsbridge.QRCodeScanJsApi
import com.welmenia.media.style.webview.jsbridge.UploadImageJsApi
import com.welmenia.media.style.webview.jsbridge.UploadMultipleImageJsApi
import com.welmenia.media.style.webview.jsbridge.UploadVideoJsApi
import com.welmenia.media.webview.R
import com.welmenia.media.webview.databinding.WebviewActivityContainerBinding
import me.jessyan.autosize.internal.CancelAdapt

@PageTypeWhitelist
@PageWhitelist
class ContainerActivity :
    BaseActivity(R.layout.webview_activity_container),
    CancelAdapt {

    // Binds to the first child of the content view set by the layout constructor
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        // getChildAt(0) is null when the layout was never inflated, which fails here with an
        // explicit message rather than later in bind.
        val rootView = findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
            ?: throw IllegalStateException("Call setContentView or Use Activity's secondary constructor passing layout res id.")
        WebviewActivityContainerBinding.bind(rootView)
    }

    @JvmField
    var mJumpUrl: String? = null
    @JvmField
    var jumpId: String? = null
    @JvmField
    var batchCode: String? = null
    @JvmField
    var mJumpTitle: String? = null

    private var mDefaultWebChromeClient: DefaultWebChromeClient? = null
    private var mDefaultWebViewClient: DefaultWebViewClient? = null
    private var mErrorViewHelper: ErrorViewHelper? = null

    private val mUploadImageJsApi = UploadImageJsApi(activity = this)

    private val mQRCodeScanJsApi = QRCodeScanJsApi(activity = this)

    private val mUpLoadMultiImageJsApi = UploadMultipleImageJsApi(activity = this)

    private val mUploadVideoJsApi = UploadVideoJsApi(activity = this)

    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the activity is started. A cancelled pick yields an empty list, which is still delivered as
     * an empty array.
     */
    private val mPickerLauncher = registerForActivityResult(
        ActivityResultContracts.GetMultipleContents()
    ) {
        mDefaultWebChromeClient?.uploadValueCallback?.onReceiveValue(it.toTypedArray())
        // The callback is cleared after one delivery so a later chooser request cannot reuse a
        // consumed callback.
        mDefaultWebChromeClient?.uploadValueCallback = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is first used only after super.onCreate, since its lazy lookup needs the content
        // view already in place.
        showTitleBarLightCompat(binding.titleBar)
        binding.titleBar.setRightTitle(R.string.close)
        binding.titleBar.setRightColor(R.color.app_main_text_color_90.toColorInt())
        binding.titleBar.setOnRightListener {
            finish()
        }

        initView()
        initWebView()
    }

    private fun initView() {
        binding.progressBar.setColor(
            ContextCompat.getColor(
                this,
                R.color.app_def_second_color
            )
        )

        // Stays hidden until loadUrl calls show.
        binding.progressBar.visibility = View.GONE
    }

    private fun initWebView() {
        binding.webView.removeJavascriptInterface("searchBoxJavaBridge_")
        binding.webView.removeJavascriptInterface("accessibility")
        binding.webView.removeJavascriptInterface("accessibilityTraversal")

        binding.webView.setLifecycleOwner(this)

        // applySettings may return null, in which case the text zoom is simply not applied.
        TbsManager.applySettings(binding.webView)?.run {
            textZoom = 90
        }

        mErrorViewHelper = ErrorViewHelper(binding.webView)
        mDefaultWebViewClient = DefaultWebViewClient(this, binding.progressBar)

        // Routes load errors reported by the client to the error view helper.
        mDefaultWebViewClient?.showErrorView = {
            mErrorViewHelper?.showErrorView()
        }

        binding.webView.setBaseWebViewClient(mDefaultWebViewClient)

        mDefaultWebChromeClient =
            DefaultWebChromeClient(
                this,
                binding.webView,
                mErrorViewHelper?.getErrorView(),
                mPickerLauncher
            ).also { lifecycle.addObserver(it) }

        mDefaultWebChromeClient?.apply {
            // A non-empty mJumpTitle always wins. Otherwise the page's own title is shown, so a
            // null or empty mJumpTitle falls back to it.
            onReceivedTitle = { title ->
                setTitleCompat(binding.titleBar, if (mJumpTitle.isNullOrEmpty()) title else mJumpTitle)
            }
            onProgressChanged = {
                binding.progressBar.setWebProgress(it)
                // Reveal the page once fully loaded, unless the error view is showing
                if (binding.webView.isInvisible && (mErrorViewHelper?.getErrorView()
                        ?.isGone == true || mErrorViewHelper?.getErrorView() == null)
                ) {
                    // With progress at 60 the WebView stays invisible. It becomes visible only at
                    // 100, and only when no error view exists or it is gone.
                    if (it == 100) {
                        binding.webView.visibility = View.VISIBLE
                    }
                }
            }
        }

        binding.webView.setBaseWebChromeClient(mDefaultWebChromeClient)

        JsApiCollection(
            this,
            binding.webView,
            binding.placeholderImage
        )

        // Each API observes the activity lifecycle and is added to the WebView before the URL is
        // loaded below, so it exists when the first page runs.
        lifecycle.addObserver(mUploadImageJsApi)
        binding.webView.addJsApi(mUploadImageJsApi)

        lifecycle.addObserver(mQRCodeScanJsApi)
        binding.webView.addJsApi(mQRCodeScanJsApi)

        lifecycle.addObserver(mUploadVideoJsApi)
        binding.webView.addJsApi(mUploadVideoJsApi)

        lifecycle.addObserver(mUpLoadMultiImageJsApi)
        binding.webView.addJsApi(mUpLoadMultiImageJsApi)

        TbsManager.addUserAgentString(
            binding.webView,
            "sctv_district_2.0"
        )

        // With a null mJumpUrl nothing is loaded and the page stays empty.
        mJumpUrl?.let { loadUrl(it) }

        binding.webView.needDownload()
    }

    private fun loadUrl(url: String) {
        binding.webView.loadUrl(url)
        binding.progressBar.show()
        // Hides any earlier error view so it does not cover the new page.
        mErrorViewHelper?.hideErrorView()
    }

    override fun onBackPressed() {
        if (isBack()) return
        super.onBackPressed()
    }

    /**
     * Returns true when the back press was consumed. Checks run in order: leave a fullscreen
     * custom view, then go back in history. Only when neither applies does it return false,
     * letting the activity finish.
     */
    private fun isBack(): Boolean {
        when {
            mDefaultWebChromeClient?.mCustomView != null -> {
                mDefaultWebChromeClient?.onHideCustomView()
            }

            binding.webView.canGoBack() -> {
                // The error view is hidden first so the previous page is not left covered by it.
                mErrorViewHelper?.hideErrorView()
                binding.webView.goBack()
            }

            else -> {
                return false
            }
        }
        return true
    }

    override fun onResume() {
        super.onResume()
        // WebView timers are process-wide, so this restarts JavaScript timers in case they were
        // paused.
        binding.webView.resumeTimers()
        // Landscape is kept. Any other requested orientation, including unspecified, is forced to
        // portrait.
        if (requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }
}
