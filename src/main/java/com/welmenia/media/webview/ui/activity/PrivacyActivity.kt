/*
 * Shows a web page in an in-app WebView under a title bar whose right-hand close action finishes
 * the activity. onCreate styles the title bar, sets up the progress bar, then applies shared
 * WebView settings, attaches the privacy web clients and loads mJumpUrl after passing it through
 * PathUtils.absolutePath. Back presses walk the WebView history before leaving. onDestroy detaches
 * the chrome client and destroys the WebView.
 */
package com.welmenia.media.webview.ui.activity

import android.os.Bundle
import com.welmenia.media.extensions.toColorInt
import com.welmenia.media.extensions.toDrawable
import com.welmenia.media.extensions.viewBinding
import com.welmenia.media.style.base.BaseActivity
import com.welmenia.media.style.webview.webkit.PrivacyWebChromeClient
import com.welmenia.media.style.webview.webkit.PrivacyWebViewClient
import com.welmenia.media.style.webview.webkit.WebkitManager
import com.welmenia.media.utils.PathUtils
import com.welmenia.media.webview.R
import com.welmenia.media.webview.databinding.WebviewActivityPrivacyBinding
import me.jessyan.autosize.internal.CancelAdapt

/**
 * desc：隐私政策
 */
class PrivacyActivity : BaseActivity(R.layout.webview_activity_privacy), CancelAdapt {

  @JvmField
  var mJumpTitle: String? = null

  @JvmField
  var mJumpUrl: String? = null

  private val binding by viewBinding<WebviewActivityPrivacyBinding>()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    showTitleBarLightCompat(binding.titleBar)
    binding.titleBar.setRightTitle(R.string.close)
    binding.titleBar.setRightColor(R.color.app_main_text_color_90.toColorInt())
    // Closes at once, skipping the history navigation done in onBackPressed.
    binding.titleBar.setOnRightListener { finish() }
    initView()
    initWebView()
  }

  private fun initView() {
    binding.progressBar.apply {
      // A range of 0–100 matches the percent scale that WebChromeClient progress callbacks report.
      max = 100
      progressDrawable = R.drawable.custom_color_progressbar.toDrawable()
    }
  }

  private fun initWebView() {
    // Settings are applied before the clients are attached and the URL is loaded, so the first
    // page load uses them.
    WebkitManager.applySettings(binding.webView)
    binding.webView.apply {
      webViewClient = PrivacyWebViewClient()
      webChromeClient = PrivacyWebChromeClient()
      // mJumpUrl is read here, so it must be set before onCreate.
      loadUrl(PathUtils.absolutePath(mJumpUrl))
    }
  }

  override fun onBackPressed() {
    // Each back press steps back one page, and the activity closes only when no history is left.
    if (binding.webView.canGoBack()) {
      binding.webView.goBack()
    } else {
      super.onBackPressed()
    }
  }

  override fun onDestroy() {
    super.onDestroy()
    // Any Exception thrown during WebView teardown is printed instead of being passed on.
    try {
      binding.webView.apply {
        // Clearing the chrome client before destroy stops it from getting callbacks for the
        // closing activity.
        webChromeClient = null
        clearHistory()
        destroy()
      }
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }
}
