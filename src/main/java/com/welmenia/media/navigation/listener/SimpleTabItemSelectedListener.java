/*
 * Single-callback tab selection contract that gets the new and the previous index.
 */
package com.welmenia.media.navigation.listener;

/**
 * 底部选项卡item选中监听器
 */
public interface SimpleTabItemSelectedListener {
    void onSelected(int index, int old);
}
