package com.welmenia.media.widget.tablayout.listener;

/**
 * TabLayout 页面改变回调
 */
public interface OnTabPageChangeListener {
    /**
     * @param position 当前位置
     */
    void onTabPageSelect(int position);
}
