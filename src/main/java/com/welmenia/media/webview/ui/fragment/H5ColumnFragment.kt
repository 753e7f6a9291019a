/*
 * Hosts a web page column in a fragment: init registers the image upload and QR scan JS APIs as
 * lifecycle observers, and lazyInit optionally shows a column ad dialog before building the web
 * view. initWebView wires the progress bar, error view, view and chrome clients, JS APIs and user
 * agent, then loads mUrl. initWebView reads the lateinit JS API fields that init assigns, so init
 * must run first. The snapshot button asks the view model for an app download URL, and each
 * emitted URL leads to a capture of the visible page shared with a QR code of that URL. Back
 * presses first leave a fullscreen custom view, then walk the web history.
 */
package com.welmenia.media.webview.ui.fragment

import android.content.pm.ActivityInfo
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.AppUtils
import com.king.zxing.util.CodeUtils
import com.welmenia.media.base.BaseLazyFragment
import com.welmenia.media.extensions.dp2px
import com.welmenia.media.extensions.setSystemPadding
import com.welmenia.media.extensions.snapshotVisible
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.extensions.toDrawable
import com.welmenia.media.extensions.viewBinding
import com.welmenia.media.style.extensions.imageTintListCompat
import com.welmenia.media.style.extensions.needDownload
import com.welmenia.media.style.share.shareSnapshot
import com.welmenia.media.style.ui.dialog.ColumnAdDialog
import com.welmenia.media.style.utils.annotations.PageTypeWhitelist
import com.welmenia.media.style.utils.tracker.annotations.ColumnWhitelist
import com.welmenia.media.style.webview.ErrorViewHelper
import com.welmenia.media.style.webview.TbsManager
import com.welmenia.media.style.webview.client.DefaultWebChromeClient
import com.welmenia.media.style.webview.client.DefaultWebViewClient
import com.welmenia.media.style.webview.jsbridge.JsApiCollection
import com.welmenia.media.style.webview.jsbridge.QRCodeScanJsApi
import com.welmenia.media.style.webview.jsbridge.UploadImageJsApi
import com.welmenia.media.webview.R
import com.welmenia.media.webview.databinding.WebviewFragmentColumnBinding
import com.welmenia.media.webview.viewmodels.H5ColumnViewModel

@PageTypeWhitelist
@ColumnWhitelist
class H5ColumnFragment : BaseLazyFragment(R.layout.webview_fragment_column) {
    private val binding by viewBinding(WebviewFragmentColumnBinding::bind)
    private val viewModel: H5ColumnViewModel by viewModels()

    private lateinit var mUploadImageJsApi: UploadImageJsApi
    private lateinit var mQRCodeScanJsApi: QRCodeScanJsApi

    private var mDefaultWebChromeClient: DefaultWebChromeClient? = null
    private var mDefaultWebViewClient: DefaultWebViewClient? = null

    private var mErrorViewHelper: ErrorViewHelper? = null

    /**
     * Read only in init; when true the root view gets system padding, so it must be set before
     * init runs.
     */
    @JvmField
    var isBottomNavigation: Boolean = false

    /**
     * When null, an empty string is loaded.
     */
    @JvmField
    var mUrl: String? = null
    /**
     * When non-null, lazyInit shows the column ad dialog with this id before the web view is set
     * up.
     */
    @JvmField
    var mJumpId: String? = null
    /**
     * Controls both the snapshot button's visibility and whether its click fetches the download
     * URL.
     */
    @JvmField
    var snapshotEnable: Boolean = false

    override fun init() {
        if (isBottomNavigation) {
            binding.root.setSystemPadding()
        }
        mUploadImageJsApi = UploadImageJsApi(requireActivity())
        lifecycle.addObserver(mUploadImageJsApi)
        mQRCodeScanJsApi = QRCodeScanJsApi(requireActivity())
        lifecycle.addObserver(mQRCodeScanJsApi)
    }

    override fun lazyInit() {
        mJumpId?.let {
            ColumnAdDialog.show(this, it)
        }
        initWebView()
    }

    private fun initWebView() {
        binding.progressBar.setColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.app_def_second_color
            )
        )
        binding.progressBar.isVisible = false
        // Removes these named JavaScript interfaces before any page is loaded, so pages cannot
        // reach them.
        binding.webView.removeJavascriptInterface("searchBoxJavaBridge_")
        binding.webView.removeJavascriptInterface("accessibility")
        binding.webView.removeJavascriptInterface("accessibilityTraversal")
        binding.webView.setLifecycleOwner(viewLifecycleOwner)
        //applySettings
        TbsManager.applySettings(binding.webView)
        // errorView帮助类
        mErrorViewHelper = ErrorViewHelper(binding.webView)
        mDefaultWebViewClient =
            DefaultWebViewClient(requireActivity(), binding.progressBar)
        // The view client reports load errors through this callback, and the helper shows the
        // error view.
        mDefaultWebViewClient?.showErrorView = { mErrorViewHelper?.showErrorView() }
        binding.webView.setBaseWebViewClient(mDefaultWebViewClient)
        mDefaultWebChromeClient =
            DefaultWebChromeClient(
                requireActivity(),
                binding.webView,
                mErrorViewHelper?.getErrorView(),
                mPickerLauncher
            )
        mDefaultWebChromeClient?.let { lifecycle.addObserver(it) }
        //给webview用的，进度条加载显示隐藏
        mDefaultWebChromeClient?.onProgressChanged = { newProgress ->
            //给进度条赋值用的...
            binding.progressBar.setWebProgress(newProgress)
            if (binding.webView.visibility == View.INVISIBLE) {
                //error页不显示
                if (mErrorViewHelper?.getErrorView() == null || mErrorViewHelper?.getErrorView()?.visibility == View.GONE) {
                    // The web view is revealed only when it is invisible, no error view is showing
                    // and loading is complete; a progress of 80 leaves it hidden, and 100 shows
                    // it.
                    if (newProgress == 100) {
                        binding.webView.visibility = View.VISIBLE
                    }
                }
            }
        }
        binding.webView.setBaseWebChromeClient(mDefaultWebChromeClient)
        JsApiCollection(requireActivity(), binding.webView, binding.placeholderImage)
        binding.webView.addJsApi(mUploadImageJsApi)
        binding.webView.addJsApi(mQRCodeScanJsApi)
        TbsManager.addUserAgentString(binding.webView, "sctv_district_2.0")
        binding.webView.needDownload()
        loadUrl(mUrl ?: "")
        binding.snapshotImageBg.imageTintListCompat()
        binding.btnSnapshot.isVisible = snapshotEnable
        binding.btnSnapshot.throttleClick {
            if (snapshotEnable) {
                viewModel.fetchAppDownloadUrl()
            }
        }

        // A null downloadUrl is skipped, so no snapshot is taken for that emission.
        viewModel.appDownloadUrl.observe(this) {
            it.downloadUrl?.let {
                snapshot(it)
            }
        }
    }

    /**
     * Each new load shows the progress bar again and clears any error view left by an earlier
     * failure.
     */
    private fun loadUrl(url: String) {
        binding.webView.loadUrl(url)
        binding.progressBar.show()
        mErrorViewHelper?.hideErrorView()
    }

    /**
     * Returns true only when isBack handled nothing inside the page.
     */
    override fun onBackClick(): Boolean {
        return !isBack()
    }

    /**
     * A fullscreen custom view is closed before history is used, so one back press exits
     * fullscreen without also leaving the page.
     */
    private fun isBack(): Boolean {
        if (mDefaultWebChromeClient?.mCustomView != null) {
            mDefaultWebChromeClient?.onHideCustomView()
            return true
        }
        if (binding.webView.canGoBack()) {
            mErrorViewHelper?.hideErrorView()
            binding.webView.goBack()
            return true
        }
        return false
    }

    override fun onResume() {
        super.onResume()
        // Restarts the web view's JavaScript timers whenever the fragment returns to the
        // foreground.
        binding.webView.resumeTimers()
        // 非横屏时固定为竖屏
        if (requireActivity().requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }

    /**
     * Registered while the fragment is being constructed, since the Activity Result API requires
     * registration before the fragment is started; initWebView hands it to the chrome client.
     */
    private val mPickerLauncher =
        registerForActivityResult(ActivityResultContracts.GetMultipleContents()) { result ->
            mDefaultWebChromeClient?.uploadValueCallback?.onReceiveValue(result.toTypedArray())
            // The pending callback is delivered once and then dropped; a cancelled pick gives an
            // empty list, which is passed on as an empty array.
            mDefaultWebChromeClient?.uploadValueCallback = null
        }

    /**
     * Nothing is shared when the visible capture or the QR image is null.
     */
    private fun snapshot(url: String) {
        val bitmap = binding.webView.snapshotVisible()
        bitmap?.let {
            // Falls back to the app icon when the launcher logo drawable cannot be resolved.
            val logo = R.drawable.ic_logo_launcher.toDrawable() ?: AppUtils.getAppIcon()
            val logBitmap = logo!!.toBitmap()
            // Builds an 80dp QR code of the download URL with the logo in the centre at 0.25 of
            // the code's size.
            val qrBitmap = CodeUtils.createQRCode(
                url,
                80f.dp2px().toInt(),
                logBitmap,
                0.25f
            )
            qrBitmap?.let {
                shareSnapshot(requireActivity(), bitmap, it)
            }
        }
    }
}
