/*
 * Smooth-scrolls the recycler view so the item at index lands at the top. Nothing happens if the
 * layout manager is null.
 */
package com.welmenia.media.music.ui.activity

import androidx.recyclerview.widget.LinearSmoothScroller

/**
 * 滚动到指定位置
 */
internal class RadioStationActivityRadioListClosure3x1(
    private val index: Int,
    private val activity: RadioStationActivity
) : () -> Unit {
    override fun invoke() {
        // 目标项对齐到列表顶部
        val smoothScroller = object : LinearSmoothScroller(activity) {
            override fun getVerticalSnapPreference(): Int = SNAP_TO_START
        }
        smoothScroller.targetPosition = index
        activity.binding.recyclerView.layoutManager?.startSmoothScroll(smoothScroller)
    }
}
