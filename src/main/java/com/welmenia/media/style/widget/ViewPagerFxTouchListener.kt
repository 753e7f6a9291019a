/*
 * Keeps a scrolling parent, such as a pager, from taking touches while a floating view is dragged.
 * onInterceptTouchEvent saves the down point in mStartX and mStartY, blocks the parent, decides on
 * each move whether the block stays, and lifts it on up or cancel. The return value still comes
 * from the default behavior.
 */
package com.welmenia.media.style.widget

import android.view.MotionEvent
import android.view.ViewGroup
import com.petterp.floatingx.listener.IFxTouchListener
import com.petterp.floatingx.view.IFxInternalHelper
import kotlin.math.abs

class ViewPagerFxTouchListener(val parent: ViewGroup) : IFxTouchListener {

    private var mStartX = 0f
    private var mStartY = 0f
    private var mIsDrag: Boolean = false

    override fun onDown() {
        super.onDown()
    }

    override fun onDragIng(event: MotionEvent, dragX: Float, dragY: Float) {
        super.onDragIng(event, dragX, dragY)
    }

    override fun onTouch(event: MotionEvent, helper: IFxInternalHelper): Boolean {
        return super.onTouch(event, helper)
    }

    override fun onUp() {
        super.onUp()
    }

    override fun onInterceptTouchEvent(event: MotionEvent, control: IFxInternalHelper): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                mStartX = event.x
                mStartY = event.y
                parent.requestDisallowInterceptTouchEvent(true);
            }
            MotionEvent.ACTION_MOVE -> {
                val endX = event.x
                val endY= event.y
                val disX = abs(endX - mStartX)
                val disY = abs(endY - mStartY)
                // Keep the touch from the parent only while the move leans clearly to one axis
                mIsDrag = abs(disX - disY) > 2
                parent.requestDisallowInterceptTouchEvent(mIsDrag)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                parent.requestDisallowInterceptTouchEvent(false)
            }
        }
        return super.onInterceptTouchEvent(event, control)
    }
}
