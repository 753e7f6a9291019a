/*
 * Pairs a list position with its horizontal recycler view, which may be null.
 */
package com.welmenia.media.news.model

import com.welmenia.media.widget.HorizontalInterceptRecyclerView

data class HorizontalPositionModel(
    var position: Int,
    var recycleView: HorizontalInterceptRecyclerView?
)
