/*
 * Pins a sticky bar under the screen top while a header scrolls away. The layout scrolls itself,
 * within a range set during measurement, before a nested scrolling child scrolls. onMeasure sets
 * that range and stretches the bottom view to fill the rest. The nested scroll callbacks move the
 * layout with scrollBy. The overridden scrollTo clamps every move and reports the progress to
 * scrollListener. dispatchTouchEvent stops the outer parent from taking downward drags while the
 * header is still partly hidden.
 */
package com.welmenia.media.style.widget.stickyLayout

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.view.NestedScrollingParentHelper
import androidx.core.view.ViewCompat
import com.welmenia.media.style.R
import com.welmenia.media.utils.StatusBarUtil

/**
 * @descrip: 固定标题栏布局
 */
class StickyLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractNestedScrollingParent2Layout(context, attrs, defStyleAttr) {

    /**
     * 标题栏控件
     */
    var titleBarView: View? = null

    /**
     * 头部控件
     */
    private lateinit var mTopView: View
    /**
     * 滑动的监听器
     */
    var scrollListener: OnScrollListener? = null
    /**
     * 固定布局控件
     */
    private lateinit var mStickyView: View
    /**
     * 底部控件
     */
    private lateinit var mBottomView: View
    /**
     * 可滚动距离
     */
    private var mCanScrollDistance = 0
    /**
     * 最后的Y坐标位置
     */
    private var lastY = 0f
    /**
     * 是否沉浸
     */
    var isImmersion = false

    init {
        orientation = VERTICAL
    }

    override val mNestedScrollingParentHelper = NestedScrollingParentHelper(this)


    /**
     * // dxConsumed：
     * 水平方向上child已经消费数据，
     * // dyConsumed：
     * 垂直方向上child已经消费数据，
     * // dxUnconsumed：
     * 水平方向上child未消费数据，
     * // dyUnconsumed：
     * 垂直方向上child未消费数据
     */
    override fun onNestedScroll(target: View, dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int, type: Int) {
        // Downward movement the child could not use is applied here, which pulls the header back
        // into view; scrollTo stops it at 0.
        if (dyUnconsumed < 0) {
            scrollBy(0, dyUnconsumed)
        }
    }

    override fun onStartNestedScroll(child: View, target: View, axes: Int, type: Int): Boolean {
        // Only vertical nested scrolls are joined, so horizontal ones stay with the child.
        return axes and ViewCompat.SCROLL_AXIS_VERTICAL != 0
    }

    override fun onNestedFling(target: View, velocityX: Float, velocityY: Float, consumed: Boolean): Boolean {
        return false
    }

    override fun onNestedPreFling(target: View, velocityX: Float, velocityY: Float): Boolean {
        return false
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Only a downward drag, where y grew since the previous event, changes interception. While
        // scrollY > 0 the header can still come back, so the outer parent is told not to
        // intercept.
        if (ev!=null && ev.y - lastY > 0){
            //向下滑
            if (scrollY>0){
                //自身还能回滚，禁止父控件拦截
                parent.requestDisallowInterceptTouchEvent(true)
            } else {
                parent.requestDisallowInterceptTouchEvent(false)
            }
        }
        // A null event resets lastY to 0.
        lastY = ev?.y ?: 0f
        return super.dispatchTouchEvent(ev)
    }

    override fun onNestedPreScroll(target: View, dx: Int, dy: Int, consumed: IntArray, type: Int) {
        // Example: with a range of 450 and scrollY 300, an upward dy of 40 makes hideTopArea true,
        // and the layout scrolls to 340 instead of the child. All of dy is reported as consumed.
        val hideTopArea = dy > 0 && scrollY < mCanScrollDistance
        val showTopArea = dy < 0 && scrollY >= 0 && target.canScrollVertically(-1)
        if (hideTopArea || showTopArea) {
            scrollBy(0, dy)
            consumed[1] = dy
        }

    }

    /**
     * The first pass gives measured heights for the children and this layout. The helpers then
     * change the bottom view's height, and the second pass measures again with it.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        measureTopHeight()
        measureBottomHeight()
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    /**
     * 计算头部的高度
     */
    private fun measureTopHeight() {
        // With immersion the header stops below the title bar, or below the status bar when there
        // is none. For example, a 600 px top view under a 150 px title bar scrolls 450 px.
        mCanScrollDistance = if (isImmersion) {
            (if (titleBarView != null) {
                (mTopView.measuredHeight - (titleBarView as View).measuredHeight)
            } else mTopView.measuredHeight - StatusBarUtil.getStatusBarHeight(context))
        } else{
            mTopView.measuredHeight
        }
    }

    /**
     * 计算底部的高度
     */
    private fun measureBottomHeight() {
        // The bottom view fills what is left once the header is gone.
        val params = mBottomView.layoutParams
        params.height = if (isImmersion) {
            (if (titleBarView != null) {
                // Example: a 2000 px layout with a 120 px sticky bar and a 150 px title bar gives
                // the bottom view 1730 px.
                measuredHeight - mStickyView.measuredHeight - (titleBarView as View).measuredHeight
            } else{
                measuredHeight - mStickyView.measuredHeight - StatusBarUtil.getStatusBarHeight(context)
            })
        } else{
            measuredHeight - mStickyView.measuredHeight
        }
        mBottomView.layoutParams = params
    }

    /**
     * The top, sticky and bottom views are read during measurement, so they need these ids; the
     * title bar may be absent.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        titleBarView = findViewById(R.id.custom_title_bar)
        mTopView = findViewById(R.id.custom_top_view)
        mStickyView = findViewById(R.id.custom_sticky)
        mBottomView = findViewById(R.id.custom_bottom_view)
    }

    /**
     * 当前滑动的距离
     */
    override fun scrollTo(x: Int, y: Int) {
        var targetY = y
        // Clamps to 0..mCanScrollDistance. scrollBy also ends here, so nested scrolls cannot
        // overshoot.
        if (y < 0) {
            targetY = 0
        }
        if (y > mCanScrollDistance) {
            targetY = mCanScrollDistance
        }
        //因为是固定到顶部，所以使用滑动的y距离除以可滑动的距离就是滑动的比例
        val rate: Float = (targetY.toFloat()) / mCanScrollDistance
        scrollListener?.onScroll(rate)
        super.scrollTo(x, targetY)
    }
}
