/*
 * Wraps a StatusView in a horizontal scroll container so it can jump or smoothly scroll to a step.
 * Both methods ask the StatusView for that step's x position and keep the current vertical offset.
 */
package com.welmenia.media.utils

import android.content.Context
import android.util.AttributeSet
import android.widget.HorizontalScrollView

/**
 * 直接滚动到某个位置
 */
class StatusViewScroller @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : HorizontalScrollView(context, attrs, defStyleAttr) {

    var statusView: StatusView = StatusView(context, attrs)

    init {
        addView(statusView)
    }

    fun scrollToStep(stepCount: Int) {
        scrollTo(statusView.getScrollPosForStep(stepCount), scrollY)
    }

    fun smoothScrollToStep(stepCount: Int) {
        smoothScrollTo(statusView.getScrollPosForStep(stepCount), scrollY)
    }
}
