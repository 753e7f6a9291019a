/*
 * Shows a news item as a web page inside a WebView. onCreate hands the content id to
 * NewsDetailViewModel and shows a loading state. It then watches the view model's error, empty and
 * detail LiveData. When a detail arrives, initData loads its URL and sets up the share button,
 * using a WebView already configured by initWebView. Back presses first close a fullscreen custom
 * view, then step back through web history. File-chooser results come back through mPickerLauncher
 * to the chrome client's upload callback.
 */
package com.welmenia.media.news.ui.activity

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.welmenia.media.news.R
import com.welmenia.media.news.databinding.NewsActivityDetailH5Binding
import com.welmenia.media.news.model.NewsDetailModel
import com.welmenia.media.news.viewmodels.NewsDetailViewModel
import com.welmenia.media.style.base.BaseActivity
import com.welmenia.media.style.common.ContentType
import com.welmenia.media.style.extensions.needDownload
import com.welmenia.media.style.share.ShareModel
import com.welmenia.media.style.share.shareContent
import com.welmenia.media.style.utils.IntegralManager
import com.welmenia.media.style.utils.annotations.DetailsWhitelist
import com.welmenia.media.style.utils.tracker.annotations.PageWhitelist
import com.welmenia.media.style.webview.ErrorViewHelper
import com.welmenia.media.style.webview.TbsManager
import com.welmenia.media.style.webview.client.DefaultWebChromeClient
import com.welmenia.media.style.webview.client.DefaultWebViewClient
import com.welmenia.media.style.webview.jsbridge.JsApiCollection
import com.welmenia.media.style.webview.jsbridge.QRCodeScanJsApi
import com.welmenia.media.style.webview.jsbridge.UploadImageJsApi

@DetailsWhitelist
@PageWhitelist
class NewsDetailH5Activity : BaseActivity(R.layout.news_activity_detail_h5) {

    @JvmField
    var mContentId: String? = null

    @JvmField
    var mContentType = ContentType.CONTEXT_TYPE_NEWS

    @JvmField
    var batchCode: String? = null

    private var mDefaultWebChromeClient: DefaultWebChromeClient? = null
    private var mDefaultWebViewClient: DefaultWebViewClient? = null
    private var mErrorViewHelper: ErrorViewHelper? = null

    // 布局由构造函数传入，绑定 content 下的第一个子 View
    private val binding: NewsActivityDetailH5Binding by lazy(LazyThreadSafetyMode.NONE) {
        val root = findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
            ?: error("Call setContentView or Use Activity's secondary constructor passing layout res id.")
        NewsActivityDetailH5Binding.bind(root)
    }

    private val viewModel: NewsDetailViewModel by viewModels()
    /**
     * Built at construction with this Activity; initWebView registers both as lifecycle observers
     * and as JS APIs on the WebView.
     */
    private val mUploadImageJsApi = UploadImageJsApi(this)
    private val mQRCodeScanJsApi = QRCodeScanJsApi(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showTitleBarLightCompat(binding.titleBar)
        viewModel.setJumpId(mContentId)
        IntegralManager.addIntegralReadNews(this, mContentId)
        // A refresh from the state layout retries getNewsDetail; the loading state stays until one
        // of the three LiveData below emits.
        binding.stateLayout.onRefresh { _, _ ->
            viewModel.getNewsDetail()
        }.showLoading()

        //加载内容错误
        viewModel.errorLiveData.observe(this) {
            binding.stateLayout.showError()
        }
        //页面为空
        viewModel.emptyLiveData.observe(this) {
            binding.stateLayout.showEmpty()
        }

        initWebView()

        viewModel.detailLiveData.observe(this) {
            binding.stateLayout.showContent()
            initData(it)
        }
    }

    private fun initWebView() {
        binding.progressBar.setColor(ContextCompat.getColor(this, R.color.app_def_second_color))
        binding.progressBar.isVisible = false
        binding.webView.setLifecycleOwner(this)
        //注意，这里可能返回 null
        TbsManager.applySettings(binding.webView)?.textZoom = 90// 根据自己项目 适配 字体大小
        mErrorViewHelper = ErrorViewHelper(binding.webView)
        mDefaultWebViewClient = DefaultWebViewClient(this, binding.progressBar)
            .apply {
                showErrorView = { mErrorViewHelper?.showErrorView() }
            }
        binding.webView.baseWebViewClient = mDefaultWebViewClient
        // mPickerLauncher is declared further down, but property initializers run at construction,
        // before onCreate, so it is already registered and non-null here.
        mDefaultWebChromeClient = DefaultWebChromeClient(
            this,
            binding.webView,
            mErrorViewHelper?.getErrorView(),
            mPickerLauncher
        ).also { lifecycle.addObserver(it) }
        mDefaultWebChromeClient?.onReceivedTitle = {
            setTitleCompat(binding.titleBar, it)
        }
        // The WebView becomes visible only when it is still INVISIBLE, progress reaches 100 and no
        // error view is showing. For example, at 80 it stays hidden, and at 100 with a visible
        // error view it also stays hidden.
        mDefaultWebChromeClient?.onProgressChanged = {
            binding.progressBar.setWebProgress(it)
            //加载完成且未显示错误页时，显示 WebView
            if (binding.webView.visibility == View.INVISIBLE) {
                if ((mErrorViewHelper?.getErrorView() == null || mErrorViewHelper?.getErrorView()?.visibility == View.GONE) && it == 100) {
                    binding.webView.isVisible = true
                }
            }
        }
        binding.webView.baseWebChromeClient = mDefaultWebChromeClient
        // Created for its side effects on the WebView and placeholder image; the instance itself
        // is not kept.
        JsApiCollection(
            this,
            binding.webView,
            binding.placeholderImage
        )
        this.lifecycle.addObserver(mUploadImageJsApi)
        binding.webView.addJsApi(mUploadImageJsApi)
        this.lifecycle.addObserver(mQRCodeScanJsApi)
        binding.webView.addJsApi(mQRCodeScanJsApi)

        TbsManager.addUserAgentString(binding.webView, "sctv_district_2.0")
        binding.webView.needDownload()
    }

    /**
     * Clears any error view left by an earlier failed load and shows the progress bar while the
     * new URL loads.
     */
    private fun loadUrl(url: String?) {
        binding.webView.loadUrl(url)
        binding.progressBar.show()
        mErrorViewHelper?.hideErrorView()
    }

    private fun initData(m: NewsDetailModel) {
        loadUrl(m.contentUrl())
        //分享链接为空时使用内容链接
        binding.titleBar.setOnRightListener { v ->
            shareContent(this, m.id, 1,
                ShareModel(
                    m.shareUrl ?: m.contentUrl(),
                    m.shareTitle,
                    m.shareImageUrl,
                    m.shareDescription
                )
            ) { _, _ ->
            }
        }
    }

    /**
     * Sends the picked URIs to the pending upload callback, then clears that callback so the next
     * file chooser starts fresh. A cancelled pick gives an empty list, so the callback receives an
     * empty array.
     */
    private val mPickerLauncher =
        registerForActivityResult(ActivityResultContracts.GetMultipleContents()) {
            mDefaultWebChromeClient?.run {
                uploadValueCallback?.onReceiveValue(it.toTypedArray())
            }
            mDefaultWebChromeClient?.uploadValueCallback = null
        }

    /**
     * The system back action runs only when isBack did not handle the press.
     */
    override fun onBackPressed() {
        if (isBack()) {
            return
        }
        super.onBackPressed()
    }

    /**
     * Order matters: a fullscreen custom view, such as video, closes before web history is used.
     * Going back also hides the error view so the earlier page can show.
     */
    private fun isBack(): Boolean {
        if (mDefaultWebChromeClient?.mCustomView != null) {
            mDefaultWebChromeClient?.onHideCustomView()
            return true
        } else if (binding.webView.canGoBack()) {
            mErrorViewHelper?.hideErrorView()
            binding.webView.goBack()
            return true
        }
        return false
    }

    override fun onResume() {
        super.onResume()
        // resumeTimers restarts the WebView's JavaScript timers when the page comes back.
        binding.webView.resumeTimers()
        // Portrait is forced on every resume unless landscape was explicitly requested.
        if (requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            requestedOrientation =
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT//非横屏的情况下，皆为竖屏浏览
        }
    }
}
