package com.welmenia.media.widget.recycleview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/**
 * RecyclerView inside a scrolling parent: while it can still scroll in the drag's direction the
 * parent is kept from taking the gesture.
 */
class GestureRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    private var lastY = 0f

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastY = ev.y
                parent?.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                val direction = if (ev.y < lastY) 1 else -1
                parent?.requestDisallowInterceptTouchEvent(canScrollVertically(direction))
                lastY = ev.y
            }
        }
        return super.dispatchTouchEvent(ev)
    }
}
