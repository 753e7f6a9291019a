package com.welmenia.media.style.widget.stickyLayout

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

import androidx.core.view.NestedScrollingParent2
import androidx.core.view.NestedScrollingParentHelper

/**
 * A LinearLayout that takes part in nested scrolling as a parent; the subclass decides what to do
 * with the scrolls, and its [mNestedScrollingParentHelper] keeps the accepted axes.
 */
abstract class AbstractNestedScrollingParent2Layout(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    LinearLayout(context, attrs, defStyleAttr), NestedScrollingParent2 {

    abstract val mNestedScrollingParentHelper: NestedScrollingParentHelper

    override fun onNestedScrollAccepted(child: View, target: View, axes: Int, type: Int) {
        mNestedScrollingParentHelper.onNestedScrollAccepted(child, target, axes, type)
    }

    override fun onStopNestedScroll(target: View, type: Int) {
        mNestedScrollingParentHelper.onStopNestedScroll(target, type)
    }

    override fun getNestedScrollAxes(): Int = mNestedScrollingParentHelper.nestedScrollAxes
}
