/*
 * Callback contract for tab selection that keeps a new pick apart from a repeat tap.
 */
package com.welmenia.media.navigation.listener;

/**
 * 底部选项卡item选中监听器
 */
public interface OnTabItemSelectedListener {
    void onSelected(int index, int old);

    void onRepeat(int index);
}
