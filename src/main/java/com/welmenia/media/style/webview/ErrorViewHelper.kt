/*
 * Puts an error overlay over a DWebView when a page fails to load. showErrorView inflates the
 * overlay only on its first call and adds it to the web view's parent. Later calls just make it
 * visible again, and each call makes the web view INVISIBLE. Tapping the overlay hides it and
 * reloads the page.
 */
package com.welmenia.media.style.webview

import android.view.View
import android.widget.FrameLayout
import com.welmenia.media.extensions.layoutInflater
import com.welmenia.media.style.R
import com.welmenia.media.tbs.DWebView

class ErrorViewHelper(val webView: DWebView) {

    private var mErrorView: View? = null

    fun getErrorView(): View? {
        return mErrorView
    }

    fun showErrorView() {
        try {
            if (mErrorView == null) {
                // The parent must be a FrameLayout. Otherwise the cast throws, the catch below
                // only logs it, no overlay is shown and the web view keeps its visibility.
                val parent = webView.parent as FrameLayout
                val context = parent.context
                mErrorView = context.layoutInflater(R.layout.by_load_url_error)
                mErrorView?.setOnClickListener { reload() }
                // Added last, so it draws above the web view and fills the parent.
                parent.addView(
                    mErrorView,
                    FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT
                    )
                )
            } else if (mErrorView != null) {
                mErrorView!!.visibility = View.VISIBLE
            }
            webView.visibility = View.INVISIBLE
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Only the overlay is hidden here; the web view's visibility is left as it is.
     */
    fun hideErrorView() {
        if (mErrorView != null) {
            if (mErrorView != null) {
                mErrorView!!.visibility = View.GONE
            }
        }
    }

    private fun reload() {
        hideErrorView()
        webView.reload()
    }
}
