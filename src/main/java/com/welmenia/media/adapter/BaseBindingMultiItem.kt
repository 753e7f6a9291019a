/*
 * Adapts one item type of a multi-type list to view binding: each holder wraps an inflated
 * binding, and both bind callbacks unwrap it and forward to binding-based overloads that
 * subclasses implement.
 */
package com.welmenia.media.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.welmenia.media.extensions.BindingViewHolder
import com.welmenia.media.utils.ViewBindingUtil

abstract class BaseBindingMultiItem<T : Any, VB : ViewBinding> :
    BaseMultiItemAdapter.OnMultiItem<T, BindingViewHolder<VB>>() {

    @Suppress("UNCHECKED_CAST")
    final override fun onBind(holder: BindingViewHolder<VB>, position: Int, item: T?) {
        onBind(holder.binding, position, item as T)
    }

    final override fun onBind(
        holder: BindingViewHolder<VB>,
        position: Int,
        item: T?,
        payloads: List<Any>
    ) {
        // The superclass payload handler runs before the payload overload below.
        super.onBind(holder, position, item, payloads)
        onBind(holder.binding, position, item as T, payloads)
    }

    abstract fun onBind(binding: VB, position: Int, item: T)

    /**
     * Empty by default, so payload updates do nothing unless a subclass overrides this.
     */
    open fun onBind(binding: VB, position: Int, item: T, payloads: List<Any?>) {}

    override fun onCreate(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder<VB> {
        return BindingViewHolder(ViewBindingUtil.inflateWithGeneric(this, parent))
    }

}
