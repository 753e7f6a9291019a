package com.welmenia.media.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

/**
 * Loading indicator of the short-video pages; the pages show and hide it.
 */
class TikTokLoadingView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ProgressBar(context, attrs, android.R.attr.progressBarStyleHorizontal) {

    init {
        isIndeterminate = true
    }
}
