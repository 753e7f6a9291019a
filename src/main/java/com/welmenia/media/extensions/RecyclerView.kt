/*
 * Helpers that offset adapter positions past headers and defer RecyclerView updates requested
 * during layout.
 */
package com.welmenia.media.extensions

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Subtracts header count from the binding position, treating no adapter as zero headers; position
 * 3 with one header gives 2.
 */
fun <T> BaseItemProvider<T>.position(helper: BaseViewHolder) =
    helper.bindingAdapterPosition - (this.getAdapter()?.headerLayoutCount ?: 0)

/**
 * Does nothing while detached; during layout the block is posted to run afterwards.
 */
fun RecyclerView.notifyChanged(block: () -> Unit) {
    if (isAttachedToWindow) {
        if (isComputingLayout) {
            post { block() }
        } else {
            block()
        }
    }
}
