/*
 * Stretches a header view's height while a SmartRefreshLayout pull moves it, and fades an optional
 * toolbar as the pull nears full header height. Calling stretching installs both listeners. The
 * refresh listener sets the height from the latest pull offset minus the coordinator scroll that
 * the scroll listener records, so the two listeners share mOffset and mScrollY.
 */
package com.welmenia.media.utils

import android.os.Build
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.welmenia.media.extensions.dp2px
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener
import kotlin.math.min

class CoordinateStretch(
    private val refreshLayout: SmartRefreshLayout,
    private val coordinatorLayout: CoordinatorLayout,
    private val header: View,
    private val toolbar: View?
) {
    private var mOffset = 0
    private var mScrollY = 0
    /**
     * Read only on the first header move, so stretching always starts from the unstretched height,
     * not from one already set by this code.
     */
    private val mHeaderHeight by lazy { header.height }

    fun stretching() {
        var lastScrollY = 0
        val stopScrollHeight = dp2px(170f).toInt()
        refreshLayout.setOnMultiListener(object : SimpleMultiListener() {
            override fun onHeaderMoving(
                refreshHeader: RefreshHeader?,
                isDragging: Boolean,
                percent: Float,
                offset: Int,
                headerHeight: Int,
                maxDragHeight: Int
            ) {
                mOffset = offset
                // Example: percent 0.4 gives alpha 0.6, and any percent of 1 or more gives alpha
                // 0.
                toolbar?.alpha = 1 - min(percent, 1f)
                val params = header.layoutParams
                // Example: a 300px header, offset 120 and scroll 40 give a height of 380.
                params.height = mHeaderHeight + (mOffset - mScrollY)
                header.layoutParams = params
            }
        })
        // The View scroll-change listener needs API 23, and this check skips API 23 itself, so on
        // those devices mScrollY stays 0.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            coordinatorLayout.setOnScrollChangeListener { _, _, scrollY, _, oldScrollY ->
                var curScrollY = scrollY
                // The scroll is clamped to 170dp, so scrolling further never shrinks the header by
                // more than that.
                if (lastScrollY < stopScrollHeight) {
                    curScrollY = min(stopScrollHeight, scrollY)
                    mScrollY = if (curScrollY > stopScrollHeight) stopScrollHeight else curScrollY
                }
                lastScrollY = curScrollY
            }
        }
    }
}
