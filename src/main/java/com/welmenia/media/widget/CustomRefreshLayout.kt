/*
 * Extends SmartRefreshLayout so ending a load-more can report whether more data remains, ending it
 * no sooner than 300 ms after the last open.
 */
package com.welmenia.media.widget

import android.content.Context
import android.util.AttributeSet
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * @Description 自定义刷新布局，加载更多结束时可指定是否已无更多数据。
 */

class CustomRefreshLayout(context: Context, attrs: AttributeSet? = null) :
    SmartRefreshLayout(context, attrs) {

    fun finishLoadMoreNoMoreData(noMoreData : Boolean) {
        // 距上次展开不足300ms时延迟剩余时间再结束，延时编码在高16位
        val time = (300 - (System.currentTimeMillis() - mLastOpenTime).toInt())
            .coerceAtLeast(0)
            .coerceAtMost(300)
        // If the last open was 120 ms ago, time is 180 and 180 shl 16 is passed; if it was 300 ms
        // or more ago, time is 0.
        finishLoadMore(time.shl(16), true, noMoreData)
    }
}
