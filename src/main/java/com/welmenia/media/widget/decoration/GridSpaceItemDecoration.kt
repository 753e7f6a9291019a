package com.welmenia.media.widget.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * Grid spacing: [spanSize] px between columns, [edgeSize] px between rows; with [includeEdge] also
 * around the grid ([edgeSpacing] px at the sides when given, else [spanSize]). Items before
 * [setStartFrom] get no spacing.
 */
class GridSpaceItemDecoration @JvmOverloads constructor(
    private val spanSize: Int,
    private val edgeSize: Int,
    private val includeEdge: Boolean,
    private val edgeSpacing: Int = -1
) : RecyclerView.ItemDecoration() {

    private var startFrom = 0

    fun setStartFrom(index: Int) {
        startFrom = index
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view) - startFrom
        if (position < 0) return
        val (span, column) = when (val manager = parent.layoutManager) {
            is GridLayoutManager -> manager.spanCount to manager.spanSizeLookup.getSpanIndex(position + startFrom, manager.spanCount)
            is StaggeredGridLayoutManager ->
                manager.spanCount to (view.layoutParams as StaggeredGridLayoutManager.LayoutParams).spanIndex
            else -> 1 to 0
        }
        val edge = if (!includeEdge) 0 else if (edgeSpacing >= 0) edgeSpacing else spanSize
        // Each item takes the same share of the row's spacing: left of column i is edge + i * (spanSize - share).
        val share = (2 * edge + (span - 1) * spanSize) / span
        outRect.left = edge + column * (spanSize - share)
        outRect.right = share - outRect.left
        if (includeEdge) {
            if (position < span) outRect.top = edgeSize
            outRect.bottom = edgeSize
        } else if (position >= span) {
            outRect.top = edgeSize
        }
    }
}
