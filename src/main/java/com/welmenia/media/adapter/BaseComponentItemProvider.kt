/*
 * Provides a base for one item type of a multi-type adapter: it inflates the layout from
 * getLayoutId, fills the view in convert, and routes partial refreshes by payload string. A full
 * bind runs convert, then payloadInteract, then payloadFollow, then sets the click handler that
 * calls onItemClick. A payload bind runs only the hook whose string it finds. With no payloads it
 * falls back to convert alone. notifyItemChanged swaps the stored item and notifies with a
 * payload. It waits for the next frame if the list is computing layout.
 */
package com.welmenia.media.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.chad.library.adapter4.util.asStaggeredGridFullSpan
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.welmenia.media.coroutines.onClick

abstract class BaseComponentItemProvider<T : Any> : BaseMultiItemAdapter.OnMultiItem<T, QuickViewHolder>() {

    /**
     * Applied on attach rather than bind, so a recycled holder is set to full span each time it
     * appears.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        if (isFullSpanItem()) {
            holder.asStaggeredGridFullSpan()
        }
    }

    open fun isFullSpanItem(): Boolean {
        // staggered grid item full span
        return false
    }

    abstract fun getLayoutId(): Int

    override fun onCreate(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(getLayoutId(), parent)
    }


    open fun payloadInteract(holder: QuickViewHolder, position: Int, item: T) {

    }

    open fun payloadFollow(holder: QuickViewHolder, position: Int, item: T) {

    }


    open fun onItemClick(
        itemView: View,
        position: Int,
        item: T
    ) {

    }

    abstract fun convert(
        holder: QuickViewHolder,
        position: Int,
        item: T
    )

    /**
     * Full bind order: the payload hooks run after convert, so they can override what convert set.
     * The click listener captures the position and item from this bind.
     */
    final override fun onBind(
        holder: QuickViewHolder,
        position: Int,
        item: T?
    ) {
        if (item == null) return
        convert(holder, position, item)
        payloadInteract(holder, position, item)
        payloadFollow(holder, position, item)
        holder.itemView.onClick {
            onItemClick(holder.itemView, position, item)
        }
    }

    final override fun onBind(
        holder: QuickViewHolder,
        position: Int,
        item: T?,
        payloads: List<Any>
    ) {
        if (item == null) {
            return
        }
        convert(holder, position, item, payloads)
    }

    /**
     * "payload_interact" wins when both strings are present. Non-empty payloads holding neither
     * string change nothing. Empty payloads run convert only, without the payload hooks or the
     * click handler.
     */
    open fun convert(holder: QuickViewHolder, position: Int, item: T, payloads: List<Any>) {
        if (payloads.isNotEmpty()) {
            if (payloads.contains("payload_interact")) {
                payloadInteract(holder, position, item)
            } else if (payloads.contains("payload_follow")) {
                payloadFollow(holder, position, item)
            }
        } else {
            convert(holder, position, item)
        }
    }


    /**
     * Does nothing when the provider has no adapter. If reading or checking recyclerView throws
     * IllegalStateException, the update is applied directly.
     */
    fun notifyItemChanged(position: Int, data: T, payload: Any? = null) {
        adapter?.apply {
            val recyclerView = this.recyclerView
            try {
                if (recyclerView.isComputingLayout) {
                    recyclerView.post {
                        set(position, data, payload)
                    }
                } else {
                    set(position, data, payload)
                }
            } catch (e: IllegalStateException) {
                set(position, data, payload)
            }
        }
    }
}

/** Replaces the item at position and notifies its change with payload. */
private fun <T : Any> BaseMultiItemAdapter<T>.set(position: Int, data: T, payload: Any?) {
    (items as MutableList<T>)[position] = data
    // position must index an existing item. The cast requires the adapter's items list to be
    // mutable.
    notifyItemChanged(position, payload)
}
