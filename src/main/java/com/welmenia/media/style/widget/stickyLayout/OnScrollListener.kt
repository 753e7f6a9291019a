package com.welmenia.media.style.widget.stickyLayout

/**
 *
 * @description 界面滑动监听接口
 *
 */
interface OnScrollListener {
    /**
     * 上滑或下滑百分比
     */
    fun onScroll(moveRatio: Float)
}
