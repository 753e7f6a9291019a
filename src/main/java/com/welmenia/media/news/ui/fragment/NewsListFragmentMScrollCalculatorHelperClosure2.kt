/*
 * Supplier that builds a new ScrollCalculatorHelper, keyed to the video_player view id, on each
 * invocation.
 */
package com.welmenia.media.news.ui.fragment

import com.welmenia.media.news.R
import com.welmenia.media.style.widget.gsyvideo.helper.ScrollCalculatorHelper

internal object NewsListFragmentMScrollCalculatorHelperClosure2 : () -> ScrollCalculatorHelper {
    override fun invoke(): ScrollCalculatorHelper = ScrollCalculatorHelper(R.id.video_player)
}
