package com.welmenia.media.widget.scrollview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.widget.NestedScrollView

/**
 * NestedScrollView that takes a drag from its children only while [needScroll] is true; otherwise
 * the child under the finger (a nested list, a pager) keeps the gesture.
 */
open class JudgeNestedScrollView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : NestedScrollView(context, attrs, defStyleAttr) {

    var needScroll = true

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean = needScroll && super.onInterceptTouchEvent(ev)
}
