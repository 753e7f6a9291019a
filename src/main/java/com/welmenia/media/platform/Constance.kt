/*
 * Holds shared bundle keys and input length limits, plus a helper that switches a view's enabled
 * state together with its rounded background.
 */
package com.welmenia.media.platform

import android.view.View
import com.welmenia.media.style.extensions.CornersRadius
import com.welmenia.media.style.extensions.drawableBackground

const val KEY_IS_SEARCH_WINDOW = "is_search_window"

const val KEY_SEARCH_TO_TYPE = "search_to_type"

const val MAX_LENGTH_TITLE = 40
const val MAX_LENGTH_REPORT_CONTENT = 2000
const val MAX_LENGTH_CONTENT = 1000
const val MAX_LENGTH_CONTENT_SMALL = 500

fun View.commitViewEnable(enable: Boolean) {
  if(enable) {
    this.isEnabled = true
    this.drawableBackground(cornersRadius = CornersRadius(4F))
  } else {
    this.isEnabled = false
    // Disabled views keep the 4-unit corner radius but are drawn at 0.37 alpha.
    this.drawableBackground(alpha = 0.37F, cornersRadius = CornersRadius(4F))
  }
}

/**
 * The extension above compiles to the same JVM signature, so this wrapper needs a distinct JVM
 * name.
 */
@JvmName("commitViewEnableOf")
fun commitViewEnable(view: View, enable: Boolean) = view.commitViewEnable(enable)
