// A small working replacement of XPopup's SmartDragLayout for this app, written from the app's calls.
package com.lxj.xpopup.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout

/**
 * The bottom popup's container: at most [maxHeight] tall (0: no limit) and, when [enableDrag], it
 * follows a downward drag and calls [onDragDismiss] once pulled past a third of its height,
 * otherwise it springs back.
 */
class SmartDragLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    var maxHeight = 0
    var enableDrag = true
    var onDragDismiss: (() -> Unit)? = null
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downY = 0f

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val limited = if (maxHeight > 0) MeasureSpec.makeMeasureSpec(
            minOf(maxHeight, MeasureSpec.getSize(heightMeasureSpec).takeIf { it > 0 } ?: maxHeight), MeasureSpec.AT_MOST
        ) else heightMeasureSpec
        super.onMeasure(widthMeasureSpec, limited)
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) downY = event.rawY
        return enableDrag && event.action == MotionEvent.ACTION_MOVE && event.rawY - downY > touchSlop
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!enableDrag) return super.onTouchEvent(event)
        when (event.action) {
            MotionEvent.ACTION_DOWN -> downY = event.rawY
            MotionEvent.ACTION_MOVE -> translationY = maxOf(0f, event.rawY - downY)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL ->
                if (translationY > height / 3f) {
                    onDragDismiss?.invoke()
                    translationY = 0f
                } else animate().translationY(0f).start()
        }
        return true
    }
}
