/*
 * Installs item decorations on a RecyclerView: a grid spacing decoration, a configurable
 * ExpectDecoration and a fixed vertical gap. The first two remove the decoration at index 0 before
 * adding their own, so calling them again does not stack spacing. The gap helper adds its
 * decoration without removing anything.
 */
package com.welmenia.media.style.extensions

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.welmenia.media.widget.decoration.ExpectDecoration
import com.welmenia.media.widget.decoration.GridSpaceItemDecoration

/**
 * 表格布局分割线
 * @param spacing 间距
 * @param topSpacing 顶部间距
 * @param includeEdge 包括边缘
 * @param startIndex 开始位置
 * @param edgeSpacing 水平间距
 */
fun RecyclerView.addComponentGridDivider(
    spacing: Int,
    topSpacing: Int,
    includeEdge: Boolean,
    startIndex: Int,
    edgeSpacing: Int = -1
) {
    // Only the decoration at index 0 is removed, so any decorations added after it stay in place.
    if (itemDecorationCount > 0) {
        removeItemDecorationAt(0)
    }
    val itemDecoration = GridSpaceItemDecoration(
        spacing, topSpacing, includeEdge, edgeSpacing
    )
    // A startIndex of zero or less leaves the decoration's own default start position.
    if (startIndex > 0) {
        itemDecoration.setStartFrom(startIndex)
    }
    addItemDecoration(itemDecoration)
}

inline fun RecyclerView.divider(
    block: ExpectDecoration.() -> Unit
): RecyclerView {
    if (itemDecorationCount > 0) {
        removeItemDecorationAt(0)
    }
    val expectDecoration = ExpectDecoration(context).also(block)
    addItemDecoration(expectDecoration)
    return this
}

/**
 * An empty gap of 8dp between items, none before the first.
 */
fun RecyclerView.addItemSpaceDivider() {
    // Converts 8dp to pixels; at density 2.0 this gives 16px.
    val space = (8 * resources.displayMetrics.density).toInt()
    addItemDecoration(object : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // Views at position 0, and unattached views for which the adapter position is
            // NO_POSITION (-1), get no gap above them.
            if (parent.getChildAdapterPosition(view) > 0) outRect.top = space
        }
    })
}
