/*
 * Stretches a header while the user pulls to refresh, and fades in a toolbar and title as the
 * content scrolls. Each setup method installs two listeners that share mOffset and mScrollY. The
 * refresh layout's header callback records the pull offset and resizes or shifts the header. The
 * scroll view's callback records the scroll position, capped at a threshold, and uses it to set
 * title alpha, toolbar background alpha and header translation. Calling either method sets both
 * listeners anew.
 */
package com.welmenia.media.utils

import android.graphics.Color
import android.view.View
import androidx.core.widget.NestedScrollView
import com.blankj.utilcode.util.ScreenUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener
import com.welmenia.media.extensions.dp2px
import com.welmenia.media.widget.scrollview.JudgeNestedScrollView

/**
 * 下拉刷新时 拉伸Header并放大效果
 */
class RefreshLayoutMediator(private val refreshLayout: SmartRefreshLayout,
                            val scrollView: JudgeNestedScrollView,
                            val header: View,
                            val toolbar: View?,
                            val titleView: View?,
                            val bgColor: Int = Color.WHITE) {
    /**
     * Last pull distance reported by the refresh header; the scroll listener adds it to the header
     * translation so a pulled header stays in place.
     */
    private var mOffset = 0
    /**
     * Scroll position clamped to [0, h], written only by the scroll listener and subtracted from
     * the pull offset when sizing the header.
     */
    private var mScrollY = 0
    /**
     * Read once, on first access, and never refreshed, so the header must be laid out before the
     * first pull or scroll, or the base height stays 0.
     */
    private val mHeaderHeight by lazy { header.height }


    /**
     * 拉伸并滚动到一半后停止滚动的效果
     * @param onScrollChange 滚动监听
     */
    fun stretching(onScrollChange: (reach: Boolean)->Unit) {
        refreshLayout.setOnMultiListener(object : SimpleMultiListener() {
            override fun onHeaderMoving(refreshHeader: RefreshHeader?, isDragging: Boolean,
                                        percent: Float, offset: Int, headerHeight: Int,
                                        maxDragHeight: Int) {
                // 根据手指的滑动 来进行放大“背景View”,当前的 offset范围是[0,mHeaderHeight]
                mOffset = offset
                // 透明度
                toolbar?.alpha = 1 - Math.min(percent, 1f)
                // New height is base plus pull minus scroll, e.g. base 500, pull 120, scroll 0
                // gives 620. The toolbar alpha above drops to 0 once percent reaches 1.
                header.layoutParams.let {
                    it.height = mHeaderHeight + (mOffset - mScrollY)
                    header.layoutParams = it
                }
            }
        })

        scrollView.setOnScrollChangeListener(object : NestedScrollView.OnScrollChangeListener {
            var lastScrollY = 0
            // Scroll distance over which the title and toolbar fade from transparent to opaque.
            var h = dp2px(170f).toInt()
            var futureH = 100
            // Alpha byte cleared so a computed alpha can be OR-ed into the top 8 bits.
            var color = bgColor and 0x00ffffff //更改透明度的背景色

            override fun onScrollChange(v: NestedScrollView, scrollX: Int, newScrollY: Int, oldScrollX: Int, oldScrollY: Int) {
                var scrollY = newScrollY
                val location = IntArray(2)
                scrollView.needScroll = location[1] >= 0
                // After an event lands at or beyond h, later events skip this block until one
                // leaves lastScrollY below h again, so the fade resumes one event late when
                // scrolling back.
                if (lastScrollY < h) {
                    scrollY = Math.min(h, scrollY)
                    mScrollY = if (scrollY > h) h else scrollY
                    titleView?.alpha = 1f * mScrollY / h
                    // Both fades scale linearly, e.g. h = 510 and scroll 255 give title alpha 0.5
                    // and toolbar alpha 127.
                    val alpha = 255 * mScrollY / h
                    toolbar?.setBackgroundColor((alpha shl 24) or color)
                    // header 同样需要跟随NestedScrollView 一起移动，不然看到Header的高度在缩短
                    header.translationY = (mOffset - mScrollY).toFloat()
                }
                // Near the top, the base height is restored so a stretch left over from a pull
                // does not persist.
                if (scrollY < futureH) {
                    header.layoutParams.let {
                        it.height = mHeaderHeight
                        header.layoutParams = it
                    }
                }
                // Reports true only when the clamped position is exactly 0, that is, the content
                // is at the top.
                onScrollChange(scrollY == 0)
                lastScrollY = scrollY
            }
        })

    }

    /**
     * 专题 拉伸并滚动到一半后停止滚动的效果
     * @param onScrollChange 滚动监听
     */
    fun topicStretching(isStretchHeader: Boolean, onScrollChange: (reach: Boolean)->Unit) {

        refreshLayout.setOnMultiListener(object : SimpleMultiListener() {
            override fun onHeaderMoving(refreshHeader: RefreshHeader?, isDragging: Boolean,
                                        percent: Float, offset: Int, headerHeight: Int,
                                        maxDragHeight: Int) {
                // 根据手指的滑动 来进行放大“背景View”,当前的 offset范围是[0,mHeaderHeight]
                mOffset = offset
                // 透明度
                toolbar?.alpha = 1 - Math.min(percent, 1f)

                // Chooses between growing the header's height and moving it down by the pull
                // offset.
                if (isStretchHeader) {
                    header.layoutParams.let {
                        it.height = mHeaderHeight + (mOffset - mScrollY)
                        header.layoutParams = it
                    }
                } else {
                    header.translationY = mOffset.toFloat()
                }
            }
        })

        scrollView.setOnScrollChangeListener(object : NestedScrollView.OnScrollChangeListener {
            var lastScrollY = 0
            // Threshold is a 16:9 block of screen width, e.g. 1080 px wide gives 607, reduced by
            // 90dp when the header stretches.
            var h = if (isStretchHeader) ScreenUtils.getScreenWidth() * 9 / 16 - dp2px(90f).toInt()
            else ScreenUtils.getScreenWidth() * 9 / 16
            var futureH = 100
            var color = bgColor and 0x00ffffff //更改透明度的背景色

            override fun onScrollChange(v: NestedScrollView, scrollX: Int, newScrollY: Int, oldScrollX: Int, oldScrollY: Int) {
                var scrollY = newScrollY
                val location = IntArray(2)
                scrollView.needScroll = location[1] >= 0
                if (lastScrollY < h) {
                    scrollY = Math.min(h, scrollY)
                    mScrollY = if (scrollY > h) h else scrollY
                    titleView?.alpha = 1f * mScrollY / h
                    val alpha = 255 * mScrollY / h
                    toolbar?.setBackgroundColor((alpha shl 24) or color)
                    // header 同样需要跟随NestedScrollView 一起移动，不然看到Header的高度在缩短
                    header.translationY = (mOffset - mScrollY).toFloat()
                }
                if (scrollY < futureH) {
                    header.layoutParams.let {
                        it.height = mHeaderHeight
                        header.layoutParams = it
                    }
                }
                // Uses lastScrollY before it is updated, so reaching h is reported one event after
                // it happens.
                onScrollChange(lastScrollY >= h)
                lastScrollY = scrollY
            }
        })

    }
}
