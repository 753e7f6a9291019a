/*
 * Reports vertical scrolling to one optional listener through the onScrolled hook, without passing
 * on the scroll amount.
 */
package com.welmenia.media.widget.recycleview

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

/**
 * RecyclerView that tells its [ScrollListener] each time it scrolls vertically.
 */
class VerticalScrollRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    interface ScrollListener {
        fun scrollChanged()
    }

    private var scrollListener: ScrollListener? = null

    fun setScrollListener(listener: ScrollListener?) {
        scrollListener = listener
    }

    override fun onScrolled(dx: Int, dy: Int) {
        super.onScrolled(dx, dy)
        // Scrolls with dy 0 are not reported, and a null listener stops reports.
        if (dy != 0) scrollListener?.scrollChanged()
    }
}
