/*
 * Lays out a grid in which every row-level item spans all columns, except items of view type 1000.
 * Those keep the span from the lookup that callers pass to setSpanSizeLookup, or 1 if none was
 * passed. The internal lookup is installed once, in the constructors. Later lookups are only
 * stored as its delegate.
 */
package com.welmenia.media.adapter

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter4.BaseQuickAdapter

class ComponentGridLayoutManager : GridLayoutManager {

    private val fullSpanSizeLookup = FullSpanSizeLookup()
    private var adapter: BaseQuickAdapter<*, *>? = null

    constructor(
        context: Context,
        spanCount: Int,
        adapter: BaseQuickAdapter<*, *>? = null
    ) : super(context, spanCount) {
        fullSpanSizeLookup.originalSpanSizeLookup = null
        // Must go through super, because this class's own setSpanSizeLookup only stores a
        // delegate.
        super.setSpanSizeLookup(fullSpanSizeLookup)
        this.adapter = adapter
    }

    constructor(
        context: Context,
        spanCount: Int,
        orientation: Int,
        reverseLayout: Boolean,
        adapter: BaseQuickAdapter<*, *>? = null
    ) : super(context, spanCount, orientation, reverseLayout) {
        fullSpanSizeLookup.originalSpanSizeLookup = null
        super.setSpanSizeLookup(fullSpanSizeLookup)
        this.adapter = adapter
    }

    private inner class FullSpanSizeLookup : SpanSizeLookup() {
        var originalSpanSizeLookup: SpanSizeLookup? = null

        /**
         * With spanCount 3 and no delegate, a type-1000 item gets 1 span. Any other item gets 3,
         * as does a position at or beyond itemCount.
         */
        override fun getSpanSize(position: Int): Int {
            // Without an adapter, every position takes a single span.
            val adapter = adapter ?: return 1
            // view type 1000 keeps the original lookup, every other position spans the full row
            return if (position < adapter.itemCount &&
                adapter.getItemViewType(position) == 1000
            ) {
                originalSpanSizeLookup?.getSpanSize(position) ?: 1
            } else this@ComponentGridLayoutManager.spanCount
        }
    }


    /**
     * Never replaces the installed lookup. Passing null clears the delegate, so type-1000 items
     * fall back to 1 span.
     */
    override fun setSpanSizeLookup(spanSizeLookup: SpanSizeLookup?) {
        fullSpanSizeLookup.originalSpanSizeLookup = spanSizeLookup
    }

}
