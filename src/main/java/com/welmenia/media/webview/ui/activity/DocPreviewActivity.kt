/*
 * Shows a document downloaded from mJumpUrl in a PDF view. onCreate starts a download into the
 * private documents directory on the lifecycle scope, then loads the finished file into the view
 * or shows a failure toast on any error. mJumpUrl and mTitle are read only in onCreate, so they
 * must be set before it runs. onDestroy recycles the PDF view.
 */
package com.welmenia.media.webview.ui.activity

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.welmenia.media.extensions.toast
import com.welmenia.media.extensions.viewBinding
import com.welmenia.media.style.base.BaseActivity
import com.welmenia.media.utils.download.dir.PrivateDocumentsFileDir
import com.welmenia.media.utils.download.download
import com.welmenia.media.webview.R
import com.welmenia.media.webview.databinding.WebviewActivityDocBinding

/**
 * @desc：文档预览
 */
class DocPreviewActivity : BaseActivity(R.layout.webview_activity_doc) {

  /**
   * Exposed as a plain Java field and read once in onCreate, so later changes have no effect.
   */
  @JvmField
  var mJumpUrl: String? = null

  @JvmField
  var mTitle: String? = null

  private val binding by viewBinding<WebviewActivityDocBinding>()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    showTitleBarLightCompat(binding.titleBar)
    setTitleCompat(binding.titleBar, mTitle)
    // A null or empty URL starts no download and only shows the failure toast.
    if (mJumpUrl.isNullOrEmpty().not()) {
      binding.progress.visibility = View.VISIBLE
      lifecycleScope.download(
        mJumpUrl ?: "",
        PrivateDocumentsFileDir
      ) {
        onComplete {
          // The update is posted to the view so it runs on the UI thread, 100 ms after the
          // callback.
          binding.pdfView.postDelayed({
            binding.progress.visibility = View.GONE
            binding.pdfView.fromFile(it.file)
              .onError {
                // A file that downloads but fails to render shows the same toast as a failed
                // download.
                toast(R.string.txt_load_file_failed)
              }.load()
          }, 100)
        }
        onError {
          binding.pdfView.postDelayed({
            binding.progress.visibility = View.GONE
            toast(R.string.txt_load_file_failed)
          }, 100)
        }
      }
    } else {
      toast(R.string.txt_load_file_failed)
    }
  }

  override fun onDestroy() {
    super.onDestroy()
    // Frees the PDF view's resources once the activity is torn down.
    binding.pdfView.recycle()
  }
}
